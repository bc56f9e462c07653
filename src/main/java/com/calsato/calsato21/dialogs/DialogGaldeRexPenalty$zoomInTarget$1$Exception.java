/*
 * Unchecked exception with no state; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$zoomInTarget$1$Exception extends RuntimeException {
   public DialogGaldeRexPenalty$zoomInTarget$1$Exception() {
   }
}
