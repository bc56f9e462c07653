/*
 * Unchecked exception that extends RuntimeException directly and has no fields of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$hide$1$1$NullPointerException extends RuntimeException {
   public DialogRewards$hide$1$1$NullPointerException() {
   }
}
