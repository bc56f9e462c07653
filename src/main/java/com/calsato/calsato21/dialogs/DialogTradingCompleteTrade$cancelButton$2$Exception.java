/*
 * Unchecked exception with no fields; throwing it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCompleteTrade$cancelButton$2$Exception extends RuntimeException {
   public DialogTradingCompleteTrade$cancelButton$2$Exception() {
   }
}
