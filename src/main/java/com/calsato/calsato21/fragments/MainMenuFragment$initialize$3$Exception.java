/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$initialize$3$Exception extends RuntimeException {
   public MainMenuFragment$initialize$3$Exception() {
   }
}
