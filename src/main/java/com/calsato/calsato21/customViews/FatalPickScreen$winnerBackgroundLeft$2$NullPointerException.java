/*
 * Empty unchecked exception type; its constructor passes no message to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$winnerBackgroundLeft$2$NullPointerException extends RuntimeException {
   public FatalPickScreen$winnerBackgroundLeft$2$NullPointerException() {
   }
}
