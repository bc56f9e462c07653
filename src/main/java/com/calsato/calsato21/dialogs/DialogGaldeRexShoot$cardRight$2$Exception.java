/*
 * Unchecked exception with no message or cause; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$cardRight$2$Exception extends RuntimeException {
   public DialogGaldeRexShoot$cardRight$2$Exception() {
   }
}
