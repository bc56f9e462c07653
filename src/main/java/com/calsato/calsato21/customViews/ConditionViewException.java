/*
 * Unchecked exception without a message; three PotdConditionView getters catch it and return null.
 */
package com.calsato.calsato21.customViews;

public class ConditionViewException extends RuntimeException {
   public ConditionViewException() {
   }
}
