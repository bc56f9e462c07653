/*
 * A bare RuntimeException subclass with one no-argument constructor and no other members.
 */
package com.calsato.calsato21.customViews;

public class PotdConditionView$rightConditionBackground$2$ArrayOutOfBoundsException extends RuntimeException {
   public PotdConditionView$rightConditionBackground$2$ArrayOutOfBoundsException() {
   }
}
