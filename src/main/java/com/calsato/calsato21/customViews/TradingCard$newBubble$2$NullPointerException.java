/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$newBubble$2$NullPointerException extends RuntimeException {
   public TradingCard$newBubble$2$NullPointerException() {
   }
}
