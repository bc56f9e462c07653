/*
 * Extends RuntimeException, so unlike java.text.ParseException it is unchecked.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$ParseException extends RuntimeException {
   public PotdScreen$ParseException() {
   }
}
