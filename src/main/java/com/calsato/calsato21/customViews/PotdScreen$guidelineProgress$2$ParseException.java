/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$guidelineProgress$2$ParseException extends RuntimeException {
   public PotdScreen$guidelineProgress$2$ParseException() {
   }
}
