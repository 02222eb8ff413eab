package com.melnonix.malustudent.signup.request;

/**
 * Body of the student review list.
 */
public class StudentEvaluationReq {
}
