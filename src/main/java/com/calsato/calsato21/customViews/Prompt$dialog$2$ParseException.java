/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class Prompt$dialog$2$ParseException extends RuntimeException {
   public Prompt$dialog$2$ParseException() {
   }
}
