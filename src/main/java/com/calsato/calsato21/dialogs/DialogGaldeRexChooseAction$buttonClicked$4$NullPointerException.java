/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException, and it has no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$buttonClicked$4$NullPointerException extends RuntimeException {
   public DialogGaldeRexChooseAction$buttonClicked$4$NullPointerException() {
   }
}
