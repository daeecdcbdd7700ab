/*
 * Declares an empty public class with no fields or methods.
 */
package com.briravan.commonres.utils;

public class AnimateUtils {

}
