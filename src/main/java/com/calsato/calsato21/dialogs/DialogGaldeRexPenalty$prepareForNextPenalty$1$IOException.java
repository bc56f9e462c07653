/*
 * Unchecked exception, not a subtype of java.io.IOException; it carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$prepareForNextPenalty$1$IOException extends RuntimeException {
   public DialogGaldeRexPenalty$prepareForNextPenalty$1$IOException() {
   }
}
