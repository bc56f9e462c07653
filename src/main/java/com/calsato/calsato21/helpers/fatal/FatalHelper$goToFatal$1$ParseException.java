/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.fatal;

public class FatalHelper$goToFatal$1$ParseException extends RuntimeException {
   public FatalHelper$goToFatal$1$ParseException() {
   }
}
