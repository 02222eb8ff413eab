/*
 * Empty class with no fields or methods.
 */
package com.melnonix.malustudent.camera;

public class UploadImage {
}
