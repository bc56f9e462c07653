/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$initialize$9$NullPointerException extends RuntimeException {
   public AuthFragment$initialize$9$NullPointerException() {
   }
}
