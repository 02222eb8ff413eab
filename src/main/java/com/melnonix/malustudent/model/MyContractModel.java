package com.melnonix.malustudent.model;

/**
 * 我的合同
 */
public class MyContractModel {
}
