/*
 * Unchecked exception, not a subtype of java.io.IOException, and it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$card$2$IOException extends RuntimeException {
   public DialogTradingBiddingWar$card$2$IOException() {
   }
}
