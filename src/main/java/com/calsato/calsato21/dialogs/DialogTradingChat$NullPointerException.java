/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingChat$NullPointerException extends RuntimeException {
   public DialogTradingChat$NullPointerException() {
   }
}
