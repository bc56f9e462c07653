/*
 * Unchecked exception, not a subtype of java.io.IOException, and it has no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$chancePercent$2$IOException extends RuntimeException {
   public DialogGaldeRexShoot$chancePercent$2$IOException() {
   }
}
