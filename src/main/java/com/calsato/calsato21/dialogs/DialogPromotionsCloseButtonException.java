/*
 * Unchecked exception with no message or cause; throwing it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogPromotionsCloseButtonException extends RuntimeException {
   public DialogPromotionsCloseButtonException() {
   }
}
