/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingMenuFragment$initialize$2$NullPointerException extends RuntimeException {
   public TradingMenuFragment$initialize$2$NullPointerException() {
   }
}
