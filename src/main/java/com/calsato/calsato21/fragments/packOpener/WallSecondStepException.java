/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class WallSecondStepException extends RuntimeException {
   public WallSecondStepException() {
   }
}
