/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$startAnimations$2$ParseException extends RuntimeException {
   public DialogGaldeRexPenalty$startAnimations$2$ParseException() {
   }
}
