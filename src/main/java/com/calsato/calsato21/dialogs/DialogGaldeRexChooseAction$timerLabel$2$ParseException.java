/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$timerLabel$2$ParseException extends RuntimeException {
   public DialogGaldeRexChooseAction$timerLabel$2$ParseException() {
   }
}
