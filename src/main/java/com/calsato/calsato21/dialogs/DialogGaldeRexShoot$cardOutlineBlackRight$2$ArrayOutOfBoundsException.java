/*
 * Unchecked exception with no fields or message; a catch of RuntimeException also catches it.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$cardOutlineBlackRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexShoot$cardOutlineBlackRight$2$ArrayOutOfBoundsException() {
   }
}
