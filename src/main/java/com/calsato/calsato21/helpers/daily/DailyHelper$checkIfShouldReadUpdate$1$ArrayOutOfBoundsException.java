/*
 * A RuntimeException subclass whose single constructor sets no message and no cause at all.
 */
package com.calsato.calsato21.helpers.daily;

public class DailyHelper$checkIfShouldReadUpdate$1$ArrayOutOfBoundsException extends RuntimeException {
   public DailyHelper$checkIfShouldReadUpdate$1$ArrayOutOfBoundsException() {
   }
}
