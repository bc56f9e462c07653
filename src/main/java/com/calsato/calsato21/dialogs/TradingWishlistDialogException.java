/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.dialogs;

public class TradingWishlistDialogException extends RuntimeException {
   public TradingWishlistDialogException() {
   }
}
