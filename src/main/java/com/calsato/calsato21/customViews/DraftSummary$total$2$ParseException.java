/*
 * Unchecked exception with an empty constructor, carrying no message or cause.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$total$2$ParseException extends RuntimeException {
   public DraftSummary$total$2$ParseException() {
   }
}
