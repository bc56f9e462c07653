/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.dialogs;

public class DialogVoting$rightResultLabel$2$Exception extends RuntimeException {
   public DialogVoting$rightResultLabel$2$Exception() {
   }
}
