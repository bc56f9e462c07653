/*
 * Unchecked exception with no message or cause, despite its name.
 */
package com.calsato.calsato21.fragments.filters;

public class FiltersPositionsFragment$circles$2$ParseException extends RuntimeException {
   public FiltersPositionsFragment$circles$2$ParseException() {
   }
}
