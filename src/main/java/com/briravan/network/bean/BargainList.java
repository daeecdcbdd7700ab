/*
 * Declares an empty class with no fields or methods to carry data.
 */
package com.briravan.network.bean;

public class BargainList {
}
