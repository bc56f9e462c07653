/*
 * Unchecked exception with no message or cause; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$hide$1$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexPenalty$hide$1$ArrayOutOfBoundsException() {
   }
}
