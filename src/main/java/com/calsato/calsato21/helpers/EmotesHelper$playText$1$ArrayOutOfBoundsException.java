/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers;

public class EmotesHelper$playText$1$ArrayOutOfBoundsException extends RuntimeException {
   public EmotesHelper$playText$1$ArrayOutOfBoundsException() {
   }
}
