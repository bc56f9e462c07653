/*
 * Empty unchecked exception type; its constructor passes no message or cause to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$chemistryProgressBarRight$2$NullPointerException extends RuntimeException {
   public FatalPickScreen$chemistryProgressBarRight$2$NullPointerException() {
   }
}
