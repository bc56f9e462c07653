/*
 * Unchecked exception with no state; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogOnlineLoadingCancelButtonException extends RuntimeException {
   public DialogOnlineLoadingCancelButtonException() {
   }
}
