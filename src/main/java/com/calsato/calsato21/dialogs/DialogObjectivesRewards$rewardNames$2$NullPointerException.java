/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException; it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogObjectivesRewards$rewardNames$2$NullPointerException extends RuntimeException {
   public DialogObjectivesRewards$rewardNames$2$NullPointerException() {
   }
}
