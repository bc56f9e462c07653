/*
 * Unchecked exception with no message, cause or fields; a catch of RuntimeException catches it
 * too.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexGuessPlayer$startAnimations$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexGuessPlayer$startAnimations$2$ArrayOutOfBoundsException() {
   }
}
