/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.daily;

public class PotdCondition$ParseException extends RuntimeException {
   public PotdCondition$ParseException() {
   }
}
