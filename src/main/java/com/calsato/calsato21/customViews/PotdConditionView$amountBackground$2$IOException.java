/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionView$amountBackground$2$IOException extends RuntimeException {
   public PotdConditionView$amountBackground$2$IOException() {
   }
}
