/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class TopBar$levelProgressBar$2$ParseException extends RuntimeException {
   public TopBar$levelProgressBar$2$ParseException() {
   }
}
