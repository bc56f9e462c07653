/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.daily;

public class DailyHelper$readEmergencyUpdateNumber$1$IOException extends RuntimeException {
   public DailyHelper$readEmergencyUpdateNumber$1$IOException() {
   }
}
