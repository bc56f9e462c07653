/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$addCardButton$2$Exception extends RuntimeException {
   public TradingCard$addCardButton$2$Exception() {
   }
}
