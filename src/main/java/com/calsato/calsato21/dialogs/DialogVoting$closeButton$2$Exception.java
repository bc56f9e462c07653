/*
 * Set apart from other failures by its class alone, with no message, cause or extra state.
 */
package com.calsato.calsato21.dialogs;

public class DialogVoting$closeButton$2$Exception extends RuntimeException {
   public DialogVoting$closeButton$2$Exception() {
   }
}
