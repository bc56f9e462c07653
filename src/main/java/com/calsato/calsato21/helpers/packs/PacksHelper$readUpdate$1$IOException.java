/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.packs;

public class PacksHelper$readUpdate$1$IOException extends RuntimeException {
   public PacksHelper$readUpdate$1$IOException() {
   }
}
