/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.customViews;

public class ChoosePlayerCell$club$2$NullPointerException extends RuntimeException {
   public ChoosePlayerCell$club$2$NullPointerException() {
   }
}
