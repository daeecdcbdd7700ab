/*
 * Returns a random int from start inclusive to end exclusive, or 0 when end is not greater than
 * start.
 */
package com.application.powercar.helper;

import java.util.Random;

public class RandomUntil {


  public static int randomInt(int start,int end)
  {

      if(end>start) {
          return new Random().nextInt(end - start) + start;
      }
      return  0;
  }

}
