/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingInvitesFragment$initialize$3$IOException extends RuntimeException {
   public TradingInvitesFragment$initialize$3$IOException() {
   }
}
