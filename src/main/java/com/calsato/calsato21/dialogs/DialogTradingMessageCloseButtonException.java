/*
 * Unchecked exception with no fields; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingMessageCloseButtonException extends RuntimeException {
   public DialogTradingMessageCloseButtonException() {
   }
}
