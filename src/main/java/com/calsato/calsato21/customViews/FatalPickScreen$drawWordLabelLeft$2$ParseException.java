/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$drawWordLabelLeft$2$ParseException extends RuntimeException {
   public FatalPickScreen$drawWordLabelLeft$2$ParseException() {
   }
}
