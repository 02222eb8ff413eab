package com.melnonix.malustudent.model;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class SchoolDetailClassTypeNameModel {
}
