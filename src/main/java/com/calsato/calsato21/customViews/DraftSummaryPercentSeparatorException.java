/*
 * Empty unchecked exception type; its constructor passes no message to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class DraftSummaryPercentSeparatorException extends RuntimeException {
   public DraftSummaryPercentSeparatorException() {
   }
}
