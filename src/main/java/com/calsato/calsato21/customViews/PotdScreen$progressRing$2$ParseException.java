/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$progressRing$2$ParseException extends RuntimeException {
   public PotdScreen$progressRing$2$ParseException() {
   }
}
