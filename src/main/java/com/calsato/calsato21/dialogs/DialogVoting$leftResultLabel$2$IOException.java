/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.dialogs;

public class DialogVoting$leftResultLabel$2$IOException extends RuntimeException {
   public DialogVoting$leftResultLabel$2$IOException() {
   }
}
