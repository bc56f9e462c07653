/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class TopBar$cardsProgressBar$2$ParseException extends RuntimeException {
   public TopBar$cardsProgressBar$2$ParseException() {
   }
}
