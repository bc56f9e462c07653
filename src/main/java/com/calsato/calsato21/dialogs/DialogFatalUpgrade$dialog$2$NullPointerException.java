/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException, and it has no fields.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgrade$dialog$2$NullPointerException extends RuntimeException {
   public DialogFatalUpgrade$dialog$2$NullPointerException() {
   }
}
