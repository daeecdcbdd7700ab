/*
 * Declares an empty public class with no fields or methods.
 */
package com.application.powercar.helper;

public class QqHelper  {
}
