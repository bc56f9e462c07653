/*
 * An unchecked exception with no fields; its message and cause stay null.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$lineLabelRight$2$NullPointerException extends RuntimeException {
   public FatalTopBar$lineLabelRight$2$NullPointerException() {
   }
}
