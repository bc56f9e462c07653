/*
 * Unchecked exception, not a subtype of java.io.IOException; it has no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogPromotions$dialog$2$IOException extends RuntimeException {
   public DialogPromotions$dialog$2$IOException() {
   }
}
