/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$rewardImages$2$ParseException extends RuntimeException {
   public PotdScreen$rewardImages$2$ParseException() {
   }
}
