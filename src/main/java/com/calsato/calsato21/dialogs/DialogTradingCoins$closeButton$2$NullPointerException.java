/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException, and it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCoins$closeButton$2$NullPointerException extends RuntimeException {
   public DialogTradingCoins$closeButton$2$NullPointerException() {
   }
}
