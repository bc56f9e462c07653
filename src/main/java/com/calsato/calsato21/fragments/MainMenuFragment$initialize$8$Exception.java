/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$initialize$8$Exception extends RuntimeException {
   public MainMenuFragment$initialize$8$Exception() {
   }
}
