/*
 * Empty unchecked exception type; its constructor passes no message to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$totalProgressRingBackgroundTop$2$ParseException extends RuntimeException {
   public DraftSummary$totalProgressRingBackgroundTop$2$ParseException() {
   }
}
