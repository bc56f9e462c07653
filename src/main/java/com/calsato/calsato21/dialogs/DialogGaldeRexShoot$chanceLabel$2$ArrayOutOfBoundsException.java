/*
 * Unchecked exception with no fields; throwing it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexShoot$chanceLabel$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexShoot$chanceLabel$2$ArrayOutOfBoundsException() {
   }
}
