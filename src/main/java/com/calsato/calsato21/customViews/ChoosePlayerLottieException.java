/*
 * Unchecked exception built only by its no-argument constructor; it carries no message or cause.
 */
package com.calsato.calsato21.customViews;

public class ChoosePlayerLottieException extends RuntimeException {
   public ChoosePlayerLottieException() {
   }
}
