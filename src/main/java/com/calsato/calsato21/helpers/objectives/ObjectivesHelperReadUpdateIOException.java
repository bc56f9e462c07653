/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.objectives;

public class ObjectivesHelperReadUpdateIOException extends RuntimeException {
   public ObjectivesHelperReadUpdateIOException() {
   }
}
