/*
 * Unchecked exception with no fields; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogPromotionsImageViewException extends RuntimeException {
   public DialogPromotionsImageViewException() {
   }
}
