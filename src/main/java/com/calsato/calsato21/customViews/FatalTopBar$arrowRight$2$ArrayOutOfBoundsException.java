/*
 * An unchecked exception whose only constructor leaves its message and cause null.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$arrowRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalTopBar$arrowRight$2$ArrayOutOfBoundsException() {
   }
}
