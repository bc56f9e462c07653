/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.objectives;

public class ObjectivesGroupException extends RuntimeException {
   public ObjectivesGroupException() {
   }
}
