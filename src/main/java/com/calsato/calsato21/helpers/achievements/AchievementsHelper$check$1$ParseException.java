/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.achievements;

public class AchievementsHelper$check$1$ParseException extends RuntimeException {
   public AchievementsHelper$check$1$ParseException() {
   }
}
