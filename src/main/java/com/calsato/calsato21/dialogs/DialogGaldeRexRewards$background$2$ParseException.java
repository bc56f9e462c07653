/*
 * Unchecked exception, not a subtype of java.text.ParseException; it holds no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexRewards$background$2$ParseException extends RuntimeException {
   public DialogGaldeRexRewards$background$2$ParseException() {
   }
}
