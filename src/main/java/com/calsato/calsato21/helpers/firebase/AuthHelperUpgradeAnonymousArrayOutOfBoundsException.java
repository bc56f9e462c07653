/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.firebase;

public class AuthHelperUpgradeAnonymousArrayOutOfBoundsException extends RuntimeException {
   public AuthHelperUpgradeAnonymousArrayOutOfBoundsException() {
   }
}
