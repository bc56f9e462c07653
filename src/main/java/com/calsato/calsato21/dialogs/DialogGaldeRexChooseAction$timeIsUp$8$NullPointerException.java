/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$timeIsUp$8$NullPointerException extends RuntimeException {
   public DialogGaldeRexChooseAction$timeIsUp$8$NullPointerException() {
   }
}
