/*
 * Unchecked exception with no message, cause or fields; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgrade$cancelButton$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogFatalUpgrade$cancelButton$2$ArrayOutOfBoundsException() {
   }
}
