/*
 * Unchecked exception with no state; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseAction$showShoot$1$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexChooseAction$showShoot$1$ArrayOutOfBoundsException() {
   }
}
