/*
 * Unchecked exception, not a subtype of java.text.ParseException, and it carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$outlinePurple$2$ParseException extends RuntimeException {
   public DialogTradingBiddingWar$outlinePurple$2$ParseException() {
   }
}
