/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.dialogs;

public class GaldeRexPenaltyBadgeRightException extends RuntimeException {
   public GaldeRexPenaltyBadgeRightException() {
   }
}
