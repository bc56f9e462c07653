/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers;

public class DatabaseHelperException extends RuntimeException {
   public DatabaseHelperException() {
   }
}
