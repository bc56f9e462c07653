/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$buttonClicked$2$NullPointerException extends RuntimeException {
   public DialogGaldeRexChooseAction$buttonClicked$2$NullPointerException() {
   }
}
