/*
 * Unchecked exception, not a subtype of java.io.IOException, so it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingMessage$IOException extends RuntimeException {
   public DialogTradingMessage$IOException() {
   }
}
