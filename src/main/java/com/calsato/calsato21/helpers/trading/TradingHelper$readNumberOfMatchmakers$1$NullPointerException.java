/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.trading;

public class TradingHelper$readNumberOfMatchmakers$1$NullPointerException extends RuntimeException {
   public TradingHelper$readNumberOfMatchmakers$1$NullPointerException() {
   }
}
