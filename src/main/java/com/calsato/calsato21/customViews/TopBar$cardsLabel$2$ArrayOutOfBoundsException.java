/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class TopBar$cardsLabel$2$ArrayOutOfBoundsException extends RuntimeException {
   public TopBar$cardsLabel$2$ArrayOutOfBoundsException() {
   }
}
