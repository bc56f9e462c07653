/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionView$leftConditionLabel$2$NullPointerException extends RuntimeException {
   public PotdConditionView$leftConditionLabel$2$NullPointerException() {
   }
}
