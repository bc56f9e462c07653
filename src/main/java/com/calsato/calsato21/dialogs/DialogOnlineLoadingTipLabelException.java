/*
 * Unchecked exception with no fields; code can tell it apart only by its class.
 */
package com.calsato.calsato21.dialogs;

public class DialogOnlineLoadingTipLabelException extends RuntimeException {
   public DialogOnlineLoadingTipLabelException() {
   }
}
