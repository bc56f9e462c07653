/*
 * An unchecked exception with no message or cause; throwers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$arrowLeft$2$NullPointerException extends RuntimeException {
   public FatalTopBar$arrowLeft$2$NullPointerException() {
   }
}
