/*
 * Unchecked exception, not a subtype of java.text.ParseException; it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseHighest$cardRight$2$ParseException extends RuntimeException {
   public DialogGaldeRexChooseHighest$cardRight$2$ParseException() {
   }
}
