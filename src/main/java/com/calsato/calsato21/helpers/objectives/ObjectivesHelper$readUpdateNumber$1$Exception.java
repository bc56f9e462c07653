/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.objectives;

public class ObjectivesHelper$readUpdateNumber$1$Exception extends RuntimeException {
   public ObjectivesHelper$readUpdateNumber$1$Exception() {
   }
}
