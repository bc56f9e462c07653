/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.customViews;

public class DotdScreen$objectivesName$2$Exception extends RuntimeException {
   public DotdScreen$objectivesName$2$Exception() {
   }
}
