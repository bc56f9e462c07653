/*
 * Unchecked exception that extends RuntimeException directly and carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCoins$dialog$2$NullPointerException extends RuntimeException {
   public DialogTradingCoins$dialog$2$NullPointerException() {
   }
}
