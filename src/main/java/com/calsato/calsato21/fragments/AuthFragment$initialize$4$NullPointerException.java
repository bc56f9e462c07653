/*
 * A RuntimeException subtype whose only constructor takes no arguments, so message and cause stay
 * null.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$initialize$4$NullPointerException extends RuntimeException {
   public AuthFragment$initialize$4$NullPointerException() {
   }
}
