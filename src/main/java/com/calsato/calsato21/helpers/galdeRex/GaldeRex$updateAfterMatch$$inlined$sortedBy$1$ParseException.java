/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.galdeRex;

public class GaldeRex$updateAfterMatch$$inlined$sortedBy$1$ParseException extends RuntimeException {
   public GaldeRex$updateAfterMatch$$inlined$sortedBy$1$ParseException() {
   }
}
