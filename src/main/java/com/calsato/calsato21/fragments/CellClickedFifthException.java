/*
 * Adds no fields or behaviour to RuntimeException; only its type sets it apart.
 */
package com.calsato.calsato21.fragments;

public class CellClickedFifthException extends RuntimeException {
   public CellClickedFifthException() {
   }
}
