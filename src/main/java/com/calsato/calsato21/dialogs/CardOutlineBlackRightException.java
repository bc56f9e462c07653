/*
 * Unchecked exception with no message or cause and no state of its own.
 */
package com.calsato.calsato21.dialogs;

public class CardOutlineBlackRightException extends RuntimeException {
   public CardOutlineBlackRightException() {
   }
}
