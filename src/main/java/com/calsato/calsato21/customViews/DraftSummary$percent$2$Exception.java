/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$percent$2$Exception extends RuntimeException {
   public DraftSummary$percent$2$Exception() {
   }
}
