/*
 * Unchecked exception with no state; its no-argument constructor leaves both message and cause
 * null.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$cardOutlineBrightLeft$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexShoot$cardOutlineBrightLeft$2$ArrayOutOfBoundsException() {
   }
}
