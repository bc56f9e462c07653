/*
 * Unchecked exception with no state; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexRewards$cupName$2$Exception extends RuntimeException {
   public DialogGaldeRexRewards$cupName$2$Exception() {
   }
}
