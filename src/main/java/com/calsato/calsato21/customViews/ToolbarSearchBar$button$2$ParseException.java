/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class ToolbarSearchBar$button$2$ParseException extends RuntimeException {
   public ToolbarSearchBar$button$2$ParseException() {
   }
}
