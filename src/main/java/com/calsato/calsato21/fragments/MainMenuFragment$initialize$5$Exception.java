/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$initialize$5$Exception extends RuntimeException {
   public MainMenuFragment$initialize$5$Exception() {
   }
}
