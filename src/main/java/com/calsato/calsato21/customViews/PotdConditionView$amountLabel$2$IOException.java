/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionView$amountLabel$2$IOException extends RuntimeException {
   public PotdConditionView$amountLabel$2$IOException() {
   }
}
