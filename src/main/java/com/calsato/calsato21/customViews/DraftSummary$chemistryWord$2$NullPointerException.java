/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$chemistryWord$2$NullPointerException extends RuntimeException {
   public DraftSummary$chemistryWord$2$NullPointerException() {
   }
}
