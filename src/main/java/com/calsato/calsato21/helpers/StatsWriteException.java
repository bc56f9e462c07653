/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers;

public class StatsWriteException extends RuntimeException {
   public StatsWriteException() {
   }
}
