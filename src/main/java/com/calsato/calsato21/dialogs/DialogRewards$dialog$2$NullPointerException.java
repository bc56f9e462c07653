/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException, and it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$dialog$2$NullPointerException extends RuntimeException {
   public DialogRewards$dialog$2$NullPointerException() {
   }
}
