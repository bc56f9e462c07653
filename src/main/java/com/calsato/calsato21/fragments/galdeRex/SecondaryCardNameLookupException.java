/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments.galdeRex;

public class SecondaryCardNameLookupException extends RuntimeException {
   public SecondaryCardNameLookupException() {
   }
}
