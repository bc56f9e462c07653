/*
 * Empty unchecked exception type; its constructor passes no message to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$nationsWord$2$IOException extends RuntimeException {
   public DraftSummary$nationsWord$2$IOException() {
   }
}
