/*
 * A RuntimeException subclass that adds no fields, message or behaviour.
 */
package com.calsato.calsato21.customViews;

public class FinalBadgeRightFailure extends RuntimeException {
   public FinalBadgeRightFailure() {
   }
}
