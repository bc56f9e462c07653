/*
 * Unchecked exception, not a subtype of java.text.ParseException; it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgrade$upgradeButtonLabel$2$ParseException extends RuntimeException {
   public DialogFatalUpgrade$upgradeButtonLabel$2$ParseException() {
   }
}
