/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$initialize$3$NullPointerException extends RuntimeException {
   public AuthFragment$initialize$3$NullPointerException() {
   }
}
