/*
 * Unchecked exception with no state; throwing it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class CardZoomedQuickSellPriceException extends RuntimeException {
   public CardZoomedQuickSellPriceException() {
   }
}
