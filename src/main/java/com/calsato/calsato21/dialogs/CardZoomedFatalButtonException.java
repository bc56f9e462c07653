/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package com.calsato.calsato21.dialogs;

public class CardZoomedFatalButtonException extends RuntimeException {
   public CardZoomedFatalButtonException() {
   }
}
