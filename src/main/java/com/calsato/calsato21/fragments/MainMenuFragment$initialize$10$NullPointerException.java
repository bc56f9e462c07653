/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$initialize$10$NullPointerException extends RuntimeException {
   public MainMenuFragment$initialize$10$NullPointerException() {
   }
}
