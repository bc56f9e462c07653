/*
 * Unchecked exception that extends RuntimeException directly and holds no state of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$buttonClicked$6$NullPointerException extends RuntimeException {
   public DialogGaldeRexChooseAction$buttonClicked$6$NullPointerException() {
   }
}
