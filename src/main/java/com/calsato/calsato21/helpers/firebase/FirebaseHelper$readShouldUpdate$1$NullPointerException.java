/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.firebase;

public class FirebaseHelper$readShouldUpdate$1$NullPointerException extends RuntimeException {
   public FirebaseHelper$readShouldUpdate$1$NullPointerException() {
   }
}
