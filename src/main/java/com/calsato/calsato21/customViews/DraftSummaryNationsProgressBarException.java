/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class DraftSummaryNationsProgressBarException extends RuntimeException {
   public DraftSummaryNationsProgressBarException() {
   }
}
