/*
 * Empty serializable type with no fields or methods.
 */
package com.melnonix.malustudent.bean;

import java.io.Serializable;

public class BaseResponse2 implements Serializable {
}
