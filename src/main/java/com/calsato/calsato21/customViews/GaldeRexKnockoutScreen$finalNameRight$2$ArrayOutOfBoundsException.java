/*
 * Extends RuntimeException directly, so it is unchecked and unrelated to JDK exceptions.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexKnockoutScreen$finalNameRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public GaldeRexKnockoutScreen$finalNameRight$2$ArrayOutOfBoundsException() {
   }
}
