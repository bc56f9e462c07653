/*
 * Unchecked exception with no message or cause, built only through its no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class AmountLabelException extends RuntimeException {
   public AmountLabelException() {
   }
}
