/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$initialize$10$ArrayOutOfBoundsException extends RuntimeException {
   public AuthFragment$initialize$10$ArrayOutOfBoundsException() {
   }
}
