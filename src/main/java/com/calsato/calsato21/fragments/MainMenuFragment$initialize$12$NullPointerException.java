/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$initialize$12$NullPointerException extends RuntimeException {
   public MainMenuFragment$initialize$12$NullPointerException() {
   }
}
