/*
 * Unchecked exception with no message, cause or state of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogCardZoomed$Exception extends RuntimeException {
   public DialogCardZoomed$Exception() {
   }
}
