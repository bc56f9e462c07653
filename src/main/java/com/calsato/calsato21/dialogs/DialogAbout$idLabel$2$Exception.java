/*
 * Unchecked exception with no fields; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogAbout$idLabel$2$Exception extends RuntimeException {
   public DialogAbout$idLabel$2$Exception() {
   }
}
