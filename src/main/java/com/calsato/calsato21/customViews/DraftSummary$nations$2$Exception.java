/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$nations$2$Exception extends RuntimeException {
   public DraftSummary$nations$2$Exception() {
   }
}
