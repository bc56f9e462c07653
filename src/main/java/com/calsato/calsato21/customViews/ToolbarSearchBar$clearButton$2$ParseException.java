/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class ToolbarSearchBar$clearButton$2$ParseException extends RuntimeException {
   public ToolbarSearchBar$clearButton$2$ParseException() {
   }
}
