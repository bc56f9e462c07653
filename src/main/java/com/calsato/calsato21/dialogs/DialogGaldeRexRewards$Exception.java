/*
 * Unchecked exception with no message or cause and no state of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexRewards$Exception extends RuntimeException {
   public DialogGaldeRexRewards$Exception() {
   }
}
