/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class FinalBadgeLeftFailure extends RuntimeException {
   public FinalBadgeLeftFailure() {
   }
}
