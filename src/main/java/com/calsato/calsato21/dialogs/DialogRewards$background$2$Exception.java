/*
 * Unchecked exception with no state; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogRewards$background$2$Exception extends RuntimeException {
   public DialogRewards$background$2$Exception() {
   }
}
