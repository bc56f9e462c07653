/*
 * Unchecked exception with an empty constructor, carrying no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$cardCoverRightBadge$2$Exception extends RuntimeException {
   public FatalPickScreen$cardCoverRightBadge$2$Exception() {
   }
}
