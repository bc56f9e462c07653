/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class RatingChemistryBar$rating$2$Exception extends RuntimeException {
   public RatingChemistryBar$rating$2$Exception() {
   }
}
