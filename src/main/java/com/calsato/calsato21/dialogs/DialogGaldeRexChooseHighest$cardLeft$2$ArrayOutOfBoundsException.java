/*
 * Unchecked exception with no fields; getMessage on an instance returns null.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexChooseHighest$cardLeft$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogGaldeRexChooseHighest$cardLeft$2$ArrayOutOfBoundsException() {
   }
}
