/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class WallThirdStepException extends RuntimeException {
   public WallThirdStepException() {
   }
}
