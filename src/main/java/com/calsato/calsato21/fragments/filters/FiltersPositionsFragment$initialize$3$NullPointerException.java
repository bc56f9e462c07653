/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments.filters;

public class FiltersPositionsFragment$initialize$3$NullPointerException extends RuntimeException {
   public FiltersPositionsFragment$initialize$3$NullPointerException() {
   }
}
