/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.dialogs;

public class DialogTutorial$closeButton$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogTutorial$closeButton$2$ArrayOutOfBoundsException() {
   }
}
