/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$draftTitle$2$ParseException extends RuntimeException {
   public DraftSummary$draftTitle$2$ParseException() {
   }
}
