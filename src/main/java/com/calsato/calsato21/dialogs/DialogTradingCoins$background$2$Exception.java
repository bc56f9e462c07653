/*
 * Unchecked exception with no fields; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCoins$background$2$Exception extends RuntimeException {
   public DialogTradingCoins$background$2$Exception() {
   }
}
