/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogObjectivesRewards$rewardShadows$2$ParseException extends RuntimeException {
   public DialogObjectivesRewards$rewardShadows$2$ParseException() {
   }
}
