/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$flippingAreaRight$2$ParseException extends RuntimeException {
   public FatalPickScreen$flippingAreaRight$2$ParseException() {
   }
}
