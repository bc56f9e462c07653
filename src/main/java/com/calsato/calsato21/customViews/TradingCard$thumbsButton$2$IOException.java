/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$thumbsButton$2$IOException extends RuntimeException {
   public TradingCard$thumbsButton$2$IOException() {
   }
}
