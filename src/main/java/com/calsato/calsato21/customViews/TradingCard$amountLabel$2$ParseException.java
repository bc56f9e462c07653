/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$amountLabel$2$ParseException extends RuntimeException {
   public TradingCard$amountLabel$2$ParseException() {
   }
}
