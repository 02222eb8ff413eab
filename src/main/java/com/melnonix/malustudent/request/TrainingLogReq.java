package com.melnonix.malustudent.request;

/**
 * Body of the training log query.
 */
public class TrainingLogReq {
}
