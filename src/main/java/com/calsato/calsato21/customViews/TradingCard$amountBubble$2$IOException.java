/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$amountBubble$2$IOException extends RuntimeException {
   public TradingCard$amountBubble$2$IOException() {
   }
}
