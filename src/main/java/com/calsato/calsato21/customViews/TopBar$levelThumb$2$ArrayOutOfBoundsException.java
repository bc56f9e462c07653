/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class TopBar$levelThumb$2$ArrayOutOfBoundsException extends RuntimeException {
   public TopBar$levelThumb$2$ArrayOutOfBoundsException() {
   }
}
