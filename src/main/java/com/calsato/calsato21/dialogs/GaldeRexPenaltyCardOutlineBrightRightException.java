/*
 * Set apart from other failures by its class alone, with no message, cause or extra state.
 */
package com.calsato.calsato21.dialogs;

public class GaldeRexPenaltyCardOutlineBrightRightException extends RuntimeException {
   public GaldeRexPenaltyCardOutlineBrightRightException() {
   }
}
