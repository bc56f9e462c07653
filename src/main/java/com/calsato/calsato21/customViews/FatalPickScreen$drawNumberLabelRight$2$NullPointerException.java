/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$drawNumberLabelRight$2$NullPointerException extends RuntimeException {
   public FatalPickScreen$drawNumberLabelRight$2$NullPointerException() {
   }
}
