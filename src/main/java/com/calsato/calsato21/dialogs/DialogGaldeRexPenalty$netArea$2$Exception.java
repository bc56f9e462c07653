/*
 * Unchecked exception with no fields; throwing it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$netArea$2$Exception extends RuntimeException {
   public DialogGaldeRexPenalty$netArea$2$Exception() {
   }
}
