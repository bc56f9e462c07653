/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$showNextPenalty$1$ParseException extends RuntimeException {
   public DialogGaldeRexPenalty$showNextPenalty$1$ParseException() {
   }
}
