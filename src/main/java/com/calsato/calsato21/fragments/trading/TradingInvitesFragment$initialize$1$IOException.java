/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingInvitesFragment$initialize$1$IOException extends RuntimeException {
   public TradingInvitesFragment$initialize$1$IOException() {
   }
}
