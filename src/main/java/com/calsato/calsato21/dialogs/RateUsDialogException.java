/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.dialogs;

public class RateUsDialogException extends RuntimeException {
   public RateUsDialogException() {
   }
}
