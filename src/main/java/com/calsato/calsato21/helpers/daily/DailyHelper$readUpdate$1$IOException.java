/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.daily;

public class DailyHelper$readUpdate$1$IOException extends RuntimeException {
   public DailyHelper$readUpdate$1$IOException() {
   }
}
