/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$dialog$2$NullPointerException extends RuntimeException {
   public DialogTradingBiddingWar$dialog$2$NullPointerException() {
   }
}
