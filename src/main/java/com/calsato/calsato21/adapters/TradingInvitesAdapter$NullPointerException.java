/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.adapters;

public class TradingInvitesAdapter$NullPointerException extends RuntimeException {
   public TradingInvitesAdapter$NullPointerException() {
   }
}
