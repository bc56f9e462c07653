/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$hybridWord$2$ParseException extends RuntimeException {
   public DraftSummary$hybridWord$2$ParseException() {
   }
}
