/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingFragment$taskCloseMessages$1$IOException extends RuntimeException {
   public TradingFragment$taskCloseMessages$1$IOException() {
   }
}
