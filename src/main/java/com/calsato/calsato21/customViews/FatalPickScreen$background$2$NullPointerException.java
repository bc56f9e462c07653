/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$background$2$NullPointerException extends RuntimeException {
   public FatalPickScreen$background$2$NullPointerException() {
   }
}
