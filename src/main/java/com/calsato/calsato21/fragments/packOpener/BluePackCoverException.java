/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments.packOpener;

public class BluePackCoverException extends RuntimeException {
   public BluePackCoverException() {
   }
}
