/*
 * Unchecked exception with no message or cause; only its type carries information.
 */
package com.calsato.calsato21.dialogs;

public class DialogAbout$Exception extends RuntimeException {
   public DialogAbout$Exception() {
   }
}
