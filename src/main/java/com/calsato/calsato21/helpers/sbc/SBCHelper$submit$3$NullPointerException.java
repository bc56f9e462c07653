/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.sbc;

public class SBCHelper$submit$3$NullPointerException extends RuntimeException {
   public SBCHelper$submit$3$NullPointerException() {
   }
}
