/*
 * Unchecked exception, not a subtype of java.text.ParseException; it carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$cardOutlineBrightRight$2$ParseException extends RuntimeException {
   public DialogGaldeRexShoot$cardOutlineBrightRight$2$ParseException() {
   }
}
