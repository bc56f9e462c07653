/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$addPackButton$2$Exception extends RuntimeException {
   public TradingCard$addPackButton$2$Exception() {
   }
}
