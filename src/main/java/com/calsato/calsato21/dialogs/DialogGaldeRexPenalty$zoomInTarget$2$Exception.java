/*
 * Unchecked exception with no fields; code can tell it apart only by its class.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$zoomInTarget$2$Exception extends RuntimeException {
   public DialogGaldeRexPenalty$zoomInTarget$2$Exception() {
   }
}
