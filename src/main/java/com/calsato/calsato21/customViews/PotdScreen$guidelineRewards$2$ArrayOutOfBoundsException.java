/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$guidelineRewards$2$ArrayOutOfBoundsException extends RuntimeException {
   public PotdScreen$guidelineRewards$2$ArrayOutOfBoundsException() {
   }
}
