/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingUsername$dialog$2$IOException extends RuntimeException {
   public DialogTradingUsername$dialog$2$IOException() {
   }
}
