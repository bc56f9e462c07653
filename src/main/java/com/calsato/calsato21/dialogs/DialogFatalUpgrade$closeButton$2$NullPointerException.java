/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgrade$closeButton$2$NullPointerException extends RuntimeException {
   public DialogFatalUpgrade$closeButton$2$NullPointerException() {
   }
}
