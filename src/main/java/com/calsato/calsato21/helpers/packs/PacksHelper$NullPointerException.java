/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.packs;

public class PacksHelper$NullPointerException extends RuntimeException {
   public PacksHelper$NullPointerException() {
   }
}
