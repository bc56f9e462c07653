/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException; it carries no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$headerBackground$2$NullPointerException extends RuntimeException {
   public DialogRewards$headerBackground$2$NullPointerException() {
   }
}
