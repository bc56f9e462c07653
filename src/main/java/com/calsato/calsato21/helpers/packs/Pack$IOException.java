/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.packs;

public class Pack$IOException extends RuntimeException {
   public Pack$IOException() {
   }
}
