/*
 * An unchecked exception with no message or cause; no throws clause needed.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$badgeRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalTopBar$badgeRight$2$ArrayOutOfBoundsException() {
   }
}
