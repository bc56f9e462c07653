/*
 * Unchecked exception, not a subtype of java.io.IOException, so no method needs to declare it when
 * throwing it.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$prepareForShootOut$$inlined$sortedByDescending$1$IOException extends RuntimeException {
   public DialogGaldeRexPenalty$prepareForShootOut$$inlined$sortedByDescending$1$IOException() {
   }
}
