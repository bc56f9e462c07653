/*
 * Unchecked exception with no state; code can tell it apart only by its class.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCompleteTrade$Exception extends RuntimeException {
   public DialogTradingCompleteTrade$Exception() {
   }
}
