/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.trading;

public class TradingHelper$Exception extends RuntimeException {
   public TradingHelper$Exception() {
   }
}
