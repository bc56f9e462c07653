/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$leagues$2$Exception extends RuntimeException {
   public DraftSummary$leagues$2$Exception() {
   }
}
