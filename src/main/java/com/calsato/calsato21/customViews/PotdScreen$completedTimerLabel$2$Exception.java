/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$completedTimerLabel$2$Exception extends RuntimeException {
   public PotdScreen$completedTimerLabel$2$Exception() {
   }
}
