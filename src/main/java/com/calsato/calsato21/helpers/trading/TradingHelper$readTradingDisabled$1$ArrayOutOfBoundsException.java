/*
 * A RuntimeException subclass whose single constructor sets no message and no cause at all.
 */
package com.calsato.calsato21.helpers.trading;

public class TradingHelper$readTradingDisabled$1$ArrayOutOfBoundsException extends RuntimeException {
   public TradingHelper$readTradingDisabled$1$ArrayOutOfBoundsException() {
   }
}
