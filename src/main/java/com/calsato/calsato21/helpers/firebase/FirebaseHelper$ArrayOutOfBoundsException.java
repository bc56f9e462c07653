/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.firebase;

public class FirebaseHelper$ArrayOutOfBoundsException extends RuntimeException {
   public FirebaseHelper$ArrayOutOfBoundsException() {
   }
}
