/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class RewardQueryPercentLabelException extends RuntimeException {
   public RewardQueryPercentLabelException() {
   }
}
