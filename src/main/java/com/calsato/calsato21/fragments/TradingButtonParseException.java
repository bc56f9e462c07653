/*
 * Unchecked exception with no message or cause, despite its name.
 */
package com.calsato.calsato21.fragments;

public class TradingButtonParseException extends RuntimeException {
   public TradingButtonParseException() {
   }
}
