/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.dialogs;

public class DialogVoting$backgroundImage$2$IOException extends RuntimeException {
   public DialogVoting$backgroundImage$2$IOException() {
   }
}
