package com.melnonix.malustudent.request;

/**
 * Body of the training fee payment.
 */
public class PayTrainingFeesReq {
}
