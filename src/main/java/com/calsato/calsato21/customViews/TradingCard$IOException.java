/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$IOException extends RuntimeException {
   public TradingCard$IOException() {
   }
}
