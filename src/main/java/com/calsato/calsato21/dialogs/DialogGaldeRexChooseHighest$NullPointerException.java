/*
 * Unchecked exception that extends RuntimeException directly, not java.lang.NullPointerException.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseHighest$NullPointerException extends RuntimeException {
   public DialogGaldeRexChooseHighest$NullPointerException() {
   }
}
