/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.adapters;

public class TradingFriendsBlockException extends RuntimeException {
   public TradingFriendsBlockException() {
   }
}
