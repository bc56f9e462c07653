/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.trading;

public class TradingMessagesHelper$onDataChange$2$ParseException extends RuntimeException {
   public TradingMessagesHelper$onDataChange$2$ParseException() {
   }
}
