/*
 * Unchecked exception with no message or cause; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$doubleRewardsProgressRing$2$Exception extends RuntimeException {
   public DialogRewards$doubleRewardsProgressRing$2$Exception() {
   }
}
