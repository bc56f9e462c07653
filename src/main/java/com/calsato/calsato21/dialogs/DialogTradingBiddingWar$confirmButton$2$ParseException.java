/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$confirmButton$2$ParseException extends RuntimeException {
   public DialogTradingBiddingWar$confirmButton$2$ParseException() {
   }
}
