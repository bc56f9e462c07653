/*
 * Unchecked exception with no state; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$highlightCurrentMarker$1$Exception extends RuntimeException {
   public DialogGaldeRexPenalty$highlightCurrentMarker$1$Exception() {
   }
}
