/*
 * Unchecked exception with no message, cause or extra fields of its own.
 */
package com.calsato.calsato21.dialogs;

public class ButtonRightFailure extends RuntimeException {
   public ButtonRightFailure() {
   }
}
