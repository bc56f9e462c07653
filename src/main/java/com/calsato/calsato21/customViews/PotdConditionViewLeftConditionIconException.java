/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionViewLeftConditionIconException extends RuntimeException {
   public PotdConditionViewLeftConditionIconException() {
   }
}
