/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingUsername$button$2$IOException extends RuntimeException {
   public DialogTradingUsername$button$2$IOException() {
   }
}
