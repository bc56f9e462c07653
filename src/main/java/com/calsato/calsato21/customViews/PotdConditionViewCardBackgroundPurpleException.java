/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionViewCardBackgroundPurpleException extends RuntimeException {
   public PotdConditionViewCardBackgroundPurpleException() {
   }
}
