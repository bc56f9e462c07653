/*
 * A RuntimeException subtype whose only constructor takes no arguments, so message and cause stay
 * null.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$initialize$4$Exception extends RuntimeException {
   public MainMenuFragment$initialize$4$Exception() {
   }
}
