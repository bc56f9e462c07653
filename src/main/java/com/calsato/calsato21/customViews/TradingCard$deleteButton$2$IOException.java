/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$deleteButton$2$IOException extends RuntimeException {
   public TradingCard$deleteButton$2$IOException() {
   }
}
