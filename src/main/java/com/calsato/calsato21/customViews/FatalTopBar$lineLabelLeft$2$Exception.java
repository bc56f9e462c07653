/*
 * An unchecked exception whose only constructor leaves its message and cause null.
 */
package com.calsato.calsato21.customViews;

public class FatalTopBar$lineLabelLeft$2$Exception extends RuntimeException {
   public FatalTopBar$lineLabelLeft$2$Exception() {
   }
}
