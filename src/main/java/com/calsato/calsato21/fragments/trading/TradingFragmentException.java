/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingFragmentException extends RuntimeException {
   public TradingFragmentException() {
   }
}
