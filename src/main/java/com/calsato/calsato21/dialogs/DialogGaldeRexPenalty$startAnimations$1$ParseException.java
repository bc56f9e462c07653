/*
 * Unchecked exception, not a subtype of java.text.ParseException; it is built with no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$startAnimations$1$ParseException extends RuntimeException {
   public DialogGaldeRexPenalty$startAnimations$1$ParseException() {
   }
}
