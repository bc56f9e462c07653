/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers;

public class EmotesHelper$playEmoji$1$ParseException extends RuntimeException {
   public EmotesHelper$playEmoji$1$ParseException() {
   }
}
