/*
 * Unchecked, so callers need no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.sbc;

public class SBCCondition$checkSameClub$$inlined$groupingBy$1$NullPointerException extends RuntimeException {
   public SBCCondition$checkSameClub$$inlined$groupingBy$1$NullPointerException() {
   }
}
