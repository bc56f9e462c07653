/*
 * Unchecked exception, not a subtype of java.io.IOException, and it holds no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingCompleteTrade$dialog$2$IOException extends RuntimeException {
   public DialogTradingCompleteTrade$dialog$2$IOException() {
   }
}
