/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogGaldeRexRewards$cupStage$2$NullPointerException extends RuntimeException {
   public DialogGaldeRexRewards$cupStage$2$NullPointerException() {
   }
}
