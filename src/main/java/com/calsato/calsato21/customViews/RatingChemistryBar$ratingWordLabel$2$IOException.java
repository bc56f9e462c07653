/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class RatingChemistryBar$ratingWordLabel$2$IOException extends RuntimeException {
   public RatingChemistryBar$ratingWordLabel$2$IOException() {
   }
}
