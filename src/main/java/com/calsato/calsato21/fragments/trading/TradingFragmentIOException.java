/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingFragmentIOException extends RuntimeException {
   public TradingFragmentIOException() {
   }
}
