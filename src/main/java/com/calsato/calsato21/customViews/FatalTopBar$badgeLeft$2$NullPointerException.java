/*
 * An unchecked exception with no fields; its message and cause stay null.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$badgeLeft$2$NullPointerException extends RuntimeException {
   public FatalTopBar$badgeLeft$2$NullPointerException() {
   }
}
