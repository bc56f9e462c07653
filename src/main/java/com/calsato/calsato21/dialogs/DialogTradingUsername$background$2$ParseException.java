/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingUsername$background$2$ParseException extends RuntimeException {
   public DialogTradingUsername$background$2$ParseException() {
   }
}
