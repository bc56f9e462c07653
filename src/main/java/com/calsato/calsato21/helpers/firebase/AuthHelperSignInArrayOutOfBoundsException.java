/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.firebase;

public class AuthHelperSignInArrayOutOfBoundsException extends RuntimeException {
   public AuthHelperSignInArrayOutOfBoundsException() {
   }
}
