/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$wishlistBubble$2$NullPointerException extends RuntimeException {
   public TradingCard$wishlistBubble$2$NullPointerException() {
   }
}
