/*
 * A RuntimeException subclass whose single constructor sets no message and no cause at all.
 */
package com.calsato.calsato21.helpers.firebase;

public class FirebaseHelper$showNewUpdatePromptInNeeded$1$ArrayOutOfBoundsException extends RuntimeException {
   public FirebaseHelper$showNewUpdatePromptInNeeded$1$ArrayOutOfBoundsException() {
   }
}
