/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.util;

public class PreciseTimer$ParseException extends RuntimeException {
   public PreciseTimer$ParseException() {
   }
}
