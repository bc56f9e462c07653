/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.fragments;

public class DraftButtonNullPointerException extends RuntimeException {
   public DraftButtonNullPointerException() {
   }
}
