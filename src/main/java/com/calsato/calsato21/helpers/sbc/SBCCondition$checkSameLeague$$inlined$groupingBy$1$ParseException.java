/*
 * An unchecked exception type with no message, cause or other state of its own.
 */
package com.calsato.calsato21.helpers.sbc;

public class SBCCondition$checkSameLeague$$inlined$groupingBy$1$ParseException extends RuntimeException {
   public SBCCondition$checkSameLeague$$inlined$groupingBy$1$ParseException() {
   }
}
