/*
 * Unchecked, so callers need no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.realm;

public class PlayerKt$insertInCorrectPosition$index$1$ArrayOutOfBoundsException extends RuntimeException {
   public PlayerKt$insertInCorrectPosition$index$1$ArrayOutOfBoundsException() {
   }
}
