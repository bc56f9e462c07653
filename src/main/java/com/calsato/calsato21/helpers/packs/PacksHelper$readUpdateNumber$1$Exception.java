/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.packs;

public class PacksHelper$readUpdateNumber$1$Exception extends RuntimeException {
   public PacksHelper$readUpdateNumber$1$Exception() {
   }
}
