/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionViewRightConditionIconException extends RuntimeException {
   public PotdConditionViewRightConditionIconException() {
   }
}
