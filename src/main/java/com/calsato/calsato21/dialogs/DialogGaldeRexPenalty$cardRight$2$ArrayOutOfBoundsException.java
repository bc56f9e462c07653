/*
 * Unchecked exception with no fields; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$cardRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexPenalty$cardRight$2$ArrayOutOfBoundsException() {
   }
}
