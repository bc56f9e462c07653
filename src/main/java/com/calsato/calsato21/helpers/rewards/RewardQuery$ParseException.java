/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.rewards;

public class RewardQuery$ParseException extends RuntimeException {
   public RewardQuery$ParseException() {
   }
}
