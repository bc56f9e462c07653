/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers;

public class EmotesHelper$NullPointerException extends RuntimeException {
   public EmotesHelper$NullPointerException() {
   }
}
