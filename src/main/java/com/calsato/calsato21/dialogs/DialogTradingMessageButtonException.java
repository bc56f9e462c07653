/*
 * Unchecked exception with no message or cause; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingMessageButtonException extends RuntimeException {
   public DialogTradingMessageButtonException() {
   }
}
