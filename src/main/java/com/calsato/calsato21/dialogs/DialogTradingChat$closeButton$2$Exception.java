/*
 * Unchecked exception with no message or cause; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingChat$closeButton$2$Exception extends RuntimeException {
   public DialogTradingChat$closeButton$2$Exception() {
   }
}
