/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.fragments;

public class AchievementsButtonParseException extends RuntimeException {
   public AchievementsButtonParseException() {
   }
}
