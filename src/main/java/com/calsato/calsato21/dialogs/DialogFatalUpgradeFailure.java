/*
 * Unchecked exception with no fields; throwing it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogFatalUpgradeFailure extends RuntimeException {
   public DialogFatalUpgradeFailure() {
   }
}
