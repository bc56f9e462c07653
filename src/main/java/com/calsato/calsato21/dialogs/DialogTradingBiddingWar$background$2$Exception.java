/*
 * Unchecked exception with no state; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$background$2$Exception extends RuntimeException {
   public DialogTradingBiddingWar$background$2$Exception() {
   }
}
