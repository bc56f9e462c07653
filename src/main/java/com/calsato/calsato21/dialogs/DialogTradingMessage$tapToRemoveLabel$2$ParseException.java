/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingMessage$tapToRemoveLabel$2$ParseException extends RuntimeException {
   public DialogTradingMessage$tapToRemoveLabel$2$ParseException() {
   }
}
