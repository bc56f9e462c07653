/*
 * Unchecked exception, not a subtype of java.io.IOException, so it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$doubleRewardsButton$2$IOException extends RuntimeException {
   public DialogRewards$doubleRewardsButton$2$IOException() {
   }
}
