/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class Prompt$background$2$ArrayOutOfBoundsException extends RuntimeException {
   public Prompt$background$2$ArrayOutOfBoundsException() {
   }
}
