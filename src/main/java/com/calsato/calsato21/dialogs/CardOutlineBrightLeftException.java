/*
 * Unchecked exception built with no arguments, so it carries no detail text.
 */
package com.calsato.calsato21.dialogs;

public class CardOutlineBrightLeftException extends RuntimeException {
   public CardOutlineBrightLeftException() {
   }
}
