/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException; it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$chancePercent$2$NullPointerException extends RuntimeException {
   public DialogGaldeRexPenalty$chancePercent$2$NullPointerException() {
   }
}
