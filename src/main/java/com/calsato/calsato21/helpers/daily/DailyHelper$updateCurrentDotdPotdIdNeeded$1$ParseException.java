/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.daily;

public class DailyHelper$updateCurrentDotdPotdIdNeeded$1$ParseException extends RuntimeException {
   public DailyHelper$updateCurrentDotdPotdIdNeeded$1$ParseException() {
   }
}
