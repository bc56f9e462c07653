/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class ToolbarSearchBar$IOException extends RuntimeException {
   public ToolbarSearchBar$IOException() {
   }
}
