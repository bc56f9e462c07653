/*
 * Unchecked exception, not a subtype of java.io.IOException, and it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexPenalty$chanceLabel$2$IOException extends RuntimeException {
   public DialogGaldeRexPenalty$chanceLabel$2$IOException() {
   }
}
