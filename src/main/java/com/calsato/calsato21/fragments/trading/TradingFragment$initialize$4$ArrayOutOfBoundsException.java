/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingFragment$initialize$4$ArrayOutOfBoundsException extends RuntimeException {
   public TradingFragment$initialize$4$ArrayOutOfBoundsException() {
   }
}
