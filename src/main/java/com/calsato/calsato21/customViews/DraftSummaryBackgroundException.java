/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class DraftSummaryBackgroundException extends RuntimeException {
   public DraftSummaryBackgroundException() {
   }
}
