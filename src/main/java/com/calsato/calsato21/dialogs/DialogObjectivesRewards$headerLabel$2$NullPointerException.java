/*
 * Unchecked exception that a catch for java.lang.NullPointerException will not catch.
 */
package com.calsato.calsato21.dialogs;

public class DialogObjectivesRewards$headerLabel$2$NullPointerException extends RuntimeException {
   public DialogObjectivesRewards$headerLabel$2$NullPointerException() {
   }
}
