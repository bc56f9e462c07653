/*
 * Unchecked exception with no message or cause and no fields of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCompleteTrade$acceptButton$2$Exception extends RuntimeException {
   public DialogTradingCompleteTrade$acceptButton$2$Exception() {
   }
}
