/*
 * Unchecked exception with no state; only its class tells it apart from others.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexGuessPlayer$timeIsUp$2$Exception extends RuntimeException {
   public DialogGaldeRexGuessPlayer$timeIsUp$2$Exception() {
   }
}
