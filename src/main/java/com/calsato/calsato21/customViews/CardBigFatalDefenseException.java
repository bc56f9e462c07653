/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.customViews;

public class CardBigFatalDefenseException extends RuntimeException {
   public CardBigFatalDefenseException() {
   }
}
