/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingMenuFragment$initialize$1$NullPointerException extends RuntimeException {
   public TradingMenuFragment$initialize$1$NullPointerException() {
   }
}
