/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.firebase;

public class AuthHelperCheckIfUsernameExistsArrayOutOfBoundsException extends RuntimeException {
   public AuthHelperCheckIfUsernameExistsArrayOutOfBoundsException() {
   }
}
