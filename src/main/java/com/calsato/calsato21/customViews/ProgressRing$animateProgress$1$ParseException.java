/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class ProgressRing$animateProgress$1$ParseException extends RuntimeException {
   public ProgressRing$animateProgress$1$ParseException() {
   }
}
