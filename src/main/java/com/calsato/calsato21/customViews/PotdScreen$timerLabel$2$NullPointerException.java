/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$timerLabel$2$NullPointerException extends RuntimeException {
   public PotdScreen$timerLabel$2$NullPointerException() {
   }
}
