/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$initialize$5$NullPointerException extends RuntimeException {
   public AuthFragment$initialize$5$NullPointerException() {
   }
}
