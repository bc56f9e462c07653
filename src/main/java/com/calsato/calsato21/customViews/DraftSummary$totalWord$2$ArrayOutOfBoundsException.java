/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$totalWord$2$ArrayOutOfBoundsException extends RuntimeException {
   public DraftSummary$totalWord$2$ArrayOutOfBoundsException() {
   }
}
