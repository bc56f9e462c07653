/*
 * Unchecked exception that extends RuntimeException directly and holds no detail text.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$dialogBackground$2$NullPointerException extends RuntimeException {
   public DialogRewards$dialogBackground$2$NullPointerException() {
   }
}
