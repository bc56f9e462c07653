/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$initialize$6$NullPointerException extends RuntimeException {
   public AuthFragment$initialize$6$NullPointerException() {
   }
}
