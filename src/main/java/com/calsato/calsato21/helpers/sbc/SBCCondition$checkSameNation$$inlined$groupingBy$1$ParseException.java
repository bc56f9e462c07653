/*
 * A RuntimeException subclass whose single constructor sets no message and no cause at all.
 */
package com.calsato.calsato21.helpers.sbc;

public class SBCCondition$checkSameNation$$inlined$groupingBy$1$ParseException extends RuntimeException {
   public SBCCondition$checkSameNation$$inlined$groupingBy$1$ParseException() {
   }
}
