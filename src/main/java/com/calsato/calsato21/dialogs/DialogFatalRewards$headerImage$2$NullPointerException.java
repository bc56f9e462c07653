/*
 * Unchecked exception, not a subtype of java.lang.NullPointerException, and it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalRewards$headerImage$2$NullPointerException extends RuntimeException {
   public DialogFatalRewards$headerImage$2$NullPointerException() {
   }
}
