/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.sbc;

public class SBCHelper$readUpdateNumber$1$NullPointerException extends RuntimeException {
   public SBCHelper$readUpdateNumber$1$NullPointerException() {
   }
}
