/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCompleteTrade$background$2$ParseException extends RuntimeException {
   public DialogTradingCompleteTrade$background$2$ParseException() {
   }
}
