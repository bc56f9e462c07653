/*
 * Extends RuntimeException directly, not java.lang.NullPointerException, and carries no message.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$rewardName$2$NullPointerException extends RuntimeException {
   public PotdScreen$rewardName$2$NullPointerException() {
   }
}
