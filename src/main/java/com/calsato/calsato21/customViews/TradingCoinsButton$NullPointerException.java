/*
 * Unchecked exception that extends RuntimeException directly, so a catch for
 * java.lang.NullPointerException will not catch it.
 */
package com.calsato.calsato21.customViews;

public class TradingCoinsButton$NullPointerException extends RuntimeException {
   public TradingCoinsButton$NullPointerException() {
   }
}
