/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$ratingWord$2$ParseException extends RuntimeException {
   public DraftSummary$ratingWord$2$ParseException() {
   }
}
