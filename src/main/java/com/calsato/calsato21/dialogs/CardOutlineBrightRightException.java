/*
 * Unchecked exception with no state; a catch of RuntimeException also catches it.
 */
package com.calsato.calsato21.dialogs;

public class CardOutlineBrightRightException extends RuntimeException {
   public CardOutlineBrightRightException() {
   }
}
