/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.realm;

public class PlayerParseException extends RuntimeException {
   public PlayerParseException() {
   }
}
