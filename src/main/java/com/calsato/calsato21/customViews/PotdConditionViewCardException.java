/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionViewCardException extends RuntimeException {
   public PotdConditionViewCardException() {
   }
}
