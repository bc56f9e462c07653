/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogVoting$timerLabel$2$IOException extends RuntimeException {
   public DialogVoting$timerLabel$2$IOException() {
   }
}
