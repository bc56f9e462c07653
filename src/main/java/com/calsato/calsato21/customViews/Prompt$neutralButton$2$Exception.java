/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class Prompt$neutralButton$2$Exception extends RuntimeException {
   public Prompt$neutralButton$2$Exception() {
   }
}
