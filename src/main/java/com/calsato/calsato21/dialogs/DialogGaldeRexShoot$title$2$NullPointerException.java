/*
 * Unchecked exception that extends RuntimeException directly and carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$title$2$NullPointerException extends RuntimeException {
   public DialogGaldeRexShoot$title$2$NullPointerException() {
   }
}
