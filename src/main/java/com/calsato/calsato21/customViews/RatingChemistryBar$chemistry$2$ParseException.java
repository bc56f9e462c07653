/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class RatingChemistryBar$chemistry$2$ParseException extends RuntimeException {
   public RatingChemistryBar$chemistry$2$ParseException() {
   }
}
