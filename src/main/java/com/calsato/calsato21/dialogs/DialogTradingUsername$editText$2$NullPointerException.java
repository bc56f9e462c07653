/*
 * Set apart from other failures by its class alone, with no message, cause or extra state.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingUsername$editText$2$NullPointerException extends RuntimeException {
   public DialogTradingUsername$editText$2$NullPointerException() {
   }
}
