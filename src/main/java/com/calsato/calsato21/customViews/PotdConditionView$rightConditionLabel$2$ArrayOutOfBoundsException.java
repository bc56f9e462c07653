/*
 * An unchecked exception holding no state, so callers need not declare it at all.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionView$rightConditionLabel$2$ArrayOutOfBoundsException extends RuntimeException {
   public PotdConditionView$rightConditionLabel$2$ArrayOutOfBoundsException() {
   }
}
