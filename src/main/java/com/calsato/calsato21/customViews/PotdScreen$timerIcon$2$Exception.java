/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$timerIcon$2$Exception extends RuntimeException {
   public PotdScreen$timerIcon$2$Exception() {
   }
}
