/*
 * An unchecked exception with no fields; its message and cause stay null.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$wins$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalSquadTopArea$wins$2$ArrayOutOfBoundsException() {
   }
}
