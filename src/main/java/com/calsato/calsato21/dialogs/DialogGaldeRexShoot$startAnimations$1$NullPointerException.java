/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$startAnimations$1$NullPointerException extends RuntimeException {
   public DialogGaldeRexShoot$startAnimations$1$NullPointerException() {
   }
}
