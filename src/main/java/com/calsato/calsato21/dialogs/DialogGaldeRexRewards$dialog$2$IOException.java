/*
 * Unchecked exception, not a subtype of java.io.IOException, and it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexRewards$dialog$2$IOException extends RuntimeException {
   public DialogGaldeRexRewards$dialog$2$IOException() {
   }
}
