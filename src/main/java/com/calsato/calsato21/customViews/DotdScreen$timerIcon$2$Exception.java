/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.customViews;

public class DotdScreen$timerIcon$2$Exception extends RuntimeException {
   public DotdScreen$timerIcon$2$Exception() {
   }
}
