/*
 * Extends RuntimeException with nothing added, so a catch block can tell it apart only by type.
 */
package com.calsato.calsato21.dialogs;

public class TradingWishlistCloseButtonException extends RuntimeException {
   public TradingWishlistCloseButtonException() {
   }
}
