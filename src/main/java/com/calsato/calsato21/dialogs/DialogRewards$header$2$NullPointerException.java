/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$header$2$NullPointerException extends RuntimeException {
   public DialogRewards$header$2$NullPointerException() {
   }
}
