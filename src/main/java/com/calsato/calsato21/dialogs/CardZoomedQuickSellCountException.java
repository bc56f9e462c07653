/*
 * Unchecked exception with no fields, built with a null message and no cause.
 */
package com.calsato.calsato21.dialogs;

public class CardZoomedQuickSellCountException extends RuntimeException {
   public CardZoomedQuickSellCountException() {
   }
}
