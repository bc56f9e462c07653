/*
 * Unchecked exception with no state of its own; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgrade$cardPosition$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogFatalUpgrade$cardPosition$2$ArrayOutOfBoundsException() {
   }
}
