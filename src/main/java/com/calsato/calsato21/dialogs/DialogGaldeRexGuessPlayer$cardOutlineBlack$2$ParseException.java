/*
 * Unchecked exception, not a subtype of java.text.ParseException, built with no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexGuessPlayer$cardOutlineBlack$2$ParseException extends RuntimeException {
   public DialogGaldeRexGuessPlayer$cardOutlineBlack$2$ParseException() {
   }
}
