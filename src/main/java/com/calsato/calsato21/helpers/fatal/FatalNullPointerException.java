/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.fatal;

public class FatalNullPointerException extends RuntimeException {
   public FatalNullPointerException() {
   }
}
