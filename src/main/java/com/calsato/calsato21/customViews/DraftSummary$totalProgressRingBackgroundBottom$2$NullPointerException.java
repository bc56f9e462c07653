/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor, no message.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$totalProgressRingBackgroundBottom$2$NullPointerException extends RuntimeException {
   public DraftSummary$totalProgressRingBackgroundBottom$2$NullPointerException() {
   }
}
