/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class Message2ParseException extends RuntimeException {
   public Message2ParseException() {
   }
}
