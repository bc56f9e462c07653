/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException, and it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$startAnimations$2$NullPointerException extends RuntimeException {
   public DialogGaldeRexShoot$startAnimations$2$NullPointerException() {
   }
}
