/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexButton$vs$2$ArrayOutOfBoundsException extends RuntimeException {
   public GaldeRexButton$vs$2$ArrayOutOfBoundsException() {
   }
}
