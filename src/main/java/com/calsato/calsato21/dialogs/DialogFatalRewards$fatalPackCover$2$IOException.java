/*
 * Unchecked exception, not a subtype of java.io.IOException, and it carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalRewards$fatalPackCover$2$IOException extends RuntimeException {
   public DialogFatalRewards$fatalPackCover$2$IOException() {
   }
}
