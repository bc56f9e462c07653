/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException, and it holds no detail
 * text.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$runnable$1$NullPointerException extends RuntimeException {
   public DialogGaldeRexChooseAction$runnable$1$NullPointerException() {
   }
}
