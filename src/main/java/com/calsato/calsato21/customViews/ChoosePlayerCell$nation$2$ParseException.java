/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class ChoosePlayerCell$nation$2$ParseException extends RuntimeException {
   public ChoosePlayerCell$nation$2$ParseException() {
   }
}
