/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogCardZoomed$background$2$ParseException extends RuntimeException {
   public DialogCardZoomed$background$2$ParseException() {
   }
}
