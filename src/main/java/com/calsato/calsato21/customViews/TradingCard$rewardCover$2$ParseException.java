/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class TradingCard$rewardCover$2$ParseException extends RuntimeException {
   public TradingCard$rewardCover$2$ParseException() {
   }
}
