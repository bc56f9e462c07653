/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCoins$button$2$NullPointerException extends RuntimeException {
   public DialogTradingCoins$button$2$NullPointerException() {
   }
}
