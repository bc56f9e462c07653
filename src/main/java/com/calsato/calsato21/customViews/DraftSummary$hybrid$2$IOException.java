/*
 * A RuntimeException subclass that adds no fields, message or behaviour.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$hybrid$2$IOException extends RuntimeException {
   public DraftSummary$hybrid$2$IOException() {
   }
}
