/*
 * Extends RuntimeException directly, not java.lang.NullPointerException, and carries no message.
 */
package com.calsato.calsato21.customViews;

public class RewardQueryCover$card$2$NullPointerException extends RuntimeException {
   public RewardQueryCover$card$2$NullPointerException() {
   }
}
