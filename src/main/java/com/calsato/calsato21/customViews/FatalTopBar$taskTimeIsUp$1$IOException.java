/*
 * An unchecked exception whose only constructor leaves its message and cause null.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$taskTimeIsUp$1$IOException extends RuntimeException {
   public FatalTopBar$taskTimeIsUp$1$IOException() {
   }
}
