/*
 * Declares an empty nested permission class and nothing else.
 */
package com.application.briravan;

public final class Manifest {
  public static final class permission {
  }
}
