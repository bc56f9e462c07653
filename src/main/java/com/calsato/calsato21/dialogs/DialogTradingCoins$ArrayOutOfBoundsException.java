/*
 * Unchecked exception with no message, cause or fields; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCoins$ArrayOutOfBoundsException extends RuntimeException {
   public DialogTradingCoins$ArrayOutOfBoundsException() {
   }
}
