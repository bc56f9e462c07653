/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$cardCoverRightPosition$2$ParseException extends RuntimeException {
   public FatalPickScreen$cardCoverRightPosition$2$ParseException() {
   }
}
