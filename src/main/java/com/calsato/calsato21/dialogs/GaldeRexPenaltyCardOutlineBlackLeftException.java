/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.dialogs;

public class GaldeRexPenaltyCardOutlineBlackLeftException extends RuntimeException {
   public GaldeRexPenaltyCardOutlineBlackLeftException() {
   }
}
