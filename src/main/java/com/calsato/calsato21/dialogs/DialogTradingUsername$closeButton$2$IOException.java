/*
 * Unchecked, so it needs no throws clause, and it is built without a message or cause.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingUsername$closeButton$2$IOException extends RuntimeException {
   public DialogTradingUsername$closeButton$2$IOException() {
   }
}
