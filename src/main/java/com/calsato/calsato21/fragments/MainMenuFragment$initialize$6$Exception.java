/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$initialize$6$Exception extends RuntimeException {
   public MainMenuFragment$initialize$6$Exception() {
   }
}
