/*
 * Unchecked exception with no message or cause and nothing beyond its type.
 */
package com.calsato.calsato21.dialogs;

public class DialogChoosePlayer$title$2$Exception extends RuntimeException {
   public DialogChoosePlayer$title$2$Exception() {
   }
}
