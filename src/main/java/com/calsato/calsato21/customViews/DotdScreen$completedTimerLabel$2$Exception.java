/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class DotdScreen$completedTimerLabel$2$Exception extends RuntimeException {
   public DotdScreen$completedTimerLabel$2$Exception() {
   }
}
