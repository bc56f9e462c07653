/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingFragment$initialize$6$ArrayOutOfBoundsException extends RuntimeException {
   public TradingFragment$initialize$6$ArrayOutOfBoundsException() {
   }
}
