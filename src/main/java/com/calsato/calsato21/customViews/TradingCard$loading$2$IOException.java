/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$loading$2$IOException extends RuntimeException {
   public TradingCard$loading$2$IOException() {
   }
}
