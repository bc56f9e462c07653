/*
 * Unchecked exception, not a subtype of java.text.ParseException; it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogOnlineLoading$ParseException extends RuntimeException {
   public DialogOnlineLoading$ParseException() {
   }
}
