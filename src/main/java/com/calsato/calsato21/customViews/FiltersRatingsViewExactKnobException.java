/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class FiltersRatingsViewExactKnobException extends RuntimeException {
   public FiltersRatingsViewExactKnobException() {
   }
}
