/*
 * Unchecked, so it needs no throws clause, and it is built without a message or cause.
 */
package com.calsato.calsato21.fragments;

public class CellClickedNinthException extends RuntimeException {
   public CellClickedNinthException() {
   }
}
