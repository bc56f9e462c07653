/*
 * An unchecked exception with no message or cause; throwers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$lineLeft$2$Exception extends RuntimeException {
   public FatalTopBar$lineLeft$2$Exception() {
   }
}
