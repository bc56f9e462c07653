/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.fatal;

public class FatalParseException extends RuntimeException {
   public FatalParseException() {
   }
}
