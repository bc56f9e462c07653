/*
 * Unchecked exception with an empty constructor, carrying no message or cause.
 */
package com.calsato.calsato21.customViews;

public class DraftSummary$leaguesWord$2$IOException extends RuntimeException {
   public DraftSummary$leaguesWord$2$IOException() {
   }
}
