/*
 * Unchecked exception with no message or cause; code can tell it apart only by its type.
 */
package com.calsato.calsato21.dialogs;

public class AboutFailure extends RuntimeException {
   public AboutFailure() {
   }
}
