/*
 * Unchecked exception, not a subtype of java.text.ParseException; it has no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCompleteTrade$titleLabel$2$ParseException extends RuntimeException {
   public DialogTradingCompleteTrade$titleLabel$2$ParseException() {
   }
}
