/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.sbc;

public class SBCHelper$ArrayOutOfBoundsException extends RuntimeException {
   public SBCHelper$ArrayOutOfBoundsException() {
   }
}
