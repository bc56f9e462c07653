/*
 * Unchecked exception that extends RuntimeException directly and has no fields of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$goalMissLabel$2$NullPointerException extends RuntimeException {
   public DialogGaldeRexPenalty$goalMissLabel$2$NullPointerException() {
   }
}
