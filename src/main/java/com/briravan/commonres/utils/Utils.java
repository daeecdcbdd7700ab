/*
 * Static-only holder; the private constructor throws, so no instance can be created.
 */
package com.briravan.commonres.utils;

public class Utils {

    private Utils() {
        throw new IllegalStateException("you can't instantiate me!");
    }
}
