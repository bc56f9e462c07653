/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionView$descriptionLabel$2$IOException extends RuntimeException {
   public PotdConditionView$descriptionLabel$2$IOException() {
   }
}
