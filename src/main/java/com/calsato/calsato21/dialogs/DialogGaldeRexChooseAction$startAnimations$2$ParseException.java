/*
 * Unchecked exception, not a subtype of java.text.ParseException; it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$startAnimations$2$ParseException extends RuntimeException {
   public DialogGaldeRexChooseAction$startAnimations$2$ParseException() {
   }
}
