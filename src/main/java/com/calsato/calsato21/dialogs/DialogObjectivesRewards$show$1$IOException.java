/*
 * Unchecked exception, not a subtype of java.io.IOException, so it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogObjectivesRewards$show$1$IOException extends RuntimeException {
   public DialogObjectivesRewards$show$1$IOException() {
   }
}
