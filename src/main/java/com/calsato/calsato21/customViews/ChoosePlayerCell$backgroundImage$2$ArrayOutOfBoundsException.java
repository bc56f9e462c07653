/*
 * Unchecked exception built only by its no-argument constructor; it carries no message or cause.
 */
package com.calsato.calsato21.customViews;

public class ChoosePlayerCell$backgroundImage$2$ArrayOutOfBoundsException extends RuntimeException {
   public ChoosePlayerCell$backgroundImage$2$ArrayOutOfBoundsException() {
   }
}
