/*
 * Unchecked exception with no message, cause or fields; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$show$1$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexPenalty$show$1$ArrayOutOfBoundsException() {
   }
}
