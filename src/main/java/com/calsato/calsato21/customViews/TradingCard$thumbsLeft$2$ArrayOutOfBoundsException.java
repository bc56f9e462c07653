/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$thumbsLeft$2$ArrayOutOfBoundsException extends RuntimeException {
   public TradingCard$thumbsLeft$2$ArrayOutOfBoundsException() {
   }
}
