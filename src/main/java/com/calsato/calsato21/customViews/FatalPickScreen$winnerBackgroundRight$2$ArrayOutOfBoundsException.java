/*
 * Unchecked exception type with only a no-argument constructor, and no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$winnerBackgroundRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalPickScreen$winnerBackgroundRight$2$ArrayOutOfBoundsException() {
   }
}
