/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$rating$2$IOException extends RuntimeException {
   public DraftSummary$rating$2$IOException() {
   }
}
