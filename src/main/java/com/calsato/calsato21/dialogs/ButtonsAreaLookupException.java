/*
 * Unchecked exception with no state; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class ButtonsAreaLookupException extends RuntimeException {
   public ButtonsAreaLookupException() {
   }
}
