/*
 * Unchecked exception with no fields; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgrade$background$2$Exception extends RuntimeException {
   public DialogFatalUpgrade$background$2$Exception() {
   }
}
