/*
 * Unchecked exception, not a subtype of java.text.ParseException; it has no state.
 */
package com.calsato.calsato21.dialogs;

public class DialogCardZoomed$quickSellButton$2$ParseException extends RuntimeException {
   public DialogCardZoomed$quickSellButton$2$ParseException() {
   }
}
