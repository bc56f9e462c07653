/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.sbc;

public class SBC$NullPointerException extends RuntimeException {
   public SBC$NullPointerException() {
   }
}
