/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class TopBar$levelLabel$2$ArrayOutOfBoundsException extends RuntimeException {
   public TopBar$levelLabel$2$ArrayOutOfBoundsException() {
   }
}
