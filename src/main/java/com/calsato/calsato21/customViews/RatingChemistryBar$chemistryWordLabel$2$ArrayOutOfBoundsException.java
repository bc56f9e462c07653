/*
 * A bare RuntimeException subclass with one no-argument constructor and no other members.
 */
package com.calsato.calsato21.customViews;

public class RatingChemistryBar$chemistryWordLabel$2$ArrayOutOfBoundsException extends RuntimeException {
   public RatingChemistryBar$chemistryWordLabel$2$ArrayOutOfBoundsException() {
   }
}
