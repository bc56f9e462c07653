/*
 * An unchecked exception whose only constructor leaves its message and cause null.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$lineRight$2$NullPointerException extends RuntimeException {
   public FatalTopBar$lineRight$2$NullPointerException() {
   }
}
