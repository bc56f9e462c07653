/*
 * Extends RuntimeException directly, not java.lang.NullPointerException, and carries no message.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionView$leftConditionBackground$2$NullPointerException extends RuntimeException {
   public PotdConditionView$leftConditionBackground$2$NullPointerException() {
   }
}
