/*
 * Extends RuntimeException directly, not java.lang.NullPointerException, and carries no message.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$card$2$NullPointerException extends RuntimeException {
   public TradingCard$card$2$NullPointerException() {
   }
}
