/*
 * Bare exception type extending RuntimeException, so callers need not declare or catch it.
 */
package com.calsato.calsato21.fragments;

public class CellClickedEighthException extends RuntimeException {
   public CellClickedEighthException() {
   }
}
