/*
 * Unchecked exception, not a subtype of java.text.ParseException; it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$editText$2$ParseException extends RuntimeException {
   public DialogTradingBiddingWar$editText$2$ParseException() {
   }
}
