/*
 * Unchecked exception with no message or cause; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$timerProgressRing$2$Exception extends RuntimeException {
   public DialogGaldeRexChooseAction$timerProgressRing$2$Exception() {
   }
}
