/*
 * An unchecked exception with no message or cause; no throws clause needed.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$scoreLabelRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalTopBar$scoreLabelRight$2$ArrayOutOfBoundsException() {
   }
}
