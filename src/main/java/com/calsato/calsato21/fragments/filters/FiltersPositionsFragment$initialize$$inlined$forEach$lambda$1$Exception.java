/*
 * Unchecked exception with no message or cause; only its declared type tells it apart.
 */
package com.calsato.calsato21.fragments.filters;

public class FiltersPositionsFragment$initialize$$inlined$forEach$lambda$1$Exception extends RuntimeException {
   public FiltersPositionsFragment$initialize$$inlined$forEach$lambda$1$Exception() {
   }
}
