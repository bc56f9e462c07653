/*
 * Unchecked exception built only by its no-argument constructor; it carries no message or cause.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$chemistry$2$ArrayOutOfBoundsException extends RuntimeException {
   public DraftSummary$chemistry$2$ArrayOutOfBoundsException() {
   }
}
