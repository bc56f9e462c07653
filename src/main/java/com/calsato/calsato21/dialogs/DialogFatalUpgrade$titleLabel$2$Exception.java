/*
 * Unchecked exception with no message or cause; only its class tells it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgrade$titleLabel$2$Exception extends RuntimeException {
   public DialogFatalUpgrade$titleLabel$2$Exception() {
   }
}
