/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$title$2$ParseException extends RuntimeException {
   public DialogGaldeRexPenalty$title$2$ParseException() {
   }
}
