/*
 * Unchecked exception with no state; only its class tells it apart from others.
 */
package com.calsato.calsato21.dialogs;

public class CardZoomedFatalMax2IconsLabelException extends RuntimeException {
   public CardZoomedFatalMax2IconsLabelException() {
   }
}
