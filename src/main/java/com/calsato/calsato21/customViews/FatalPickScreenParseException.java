/*
 * An unchecked exception with no message or cause; throwers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreenParseException extends RuntimeException {
   public FatalPickScreenParseException() {
   }
}
