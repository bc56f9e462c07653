/*
 * Unchecked exception with no state; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingChat$dialog$2$Exception extends RuntimeException {
   public DialogTradingChat$dialog$2$Exception() {
   }
}
