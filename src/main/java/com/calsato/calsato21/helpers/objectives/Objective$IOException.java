/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.objectives;

public class Objective$IOException extends RuntimeException {
   public Objective$IOException() {
   }
}
