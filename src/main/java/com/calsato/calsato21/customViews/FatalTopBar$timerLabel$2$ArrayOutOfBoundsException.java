/*
 * An unchecked exception with no message or cause; throwers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$timerLabel$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalTopBar$timerLabel$2$ArrayOutOfBoundsException() {
   }
}
