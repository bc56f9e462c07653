/*
 * Unchecked exception, not a subtype of java.io.IOException; it is built with no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$goalMissLabel$2$IOException extends RuntimeException {
   public DialogGaldeRexShoot$goalMissLabel$2$IOException() {
   }
}
