/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingWishlist$adapter$2$Exception extends RuntimeException {
   public DialogTradingWishlist$adapter$2$Exception() {
   }
}
