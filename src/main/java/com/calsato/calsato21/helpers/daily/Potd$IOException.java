/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.daily;

public class Potd$IOException extends RuntimeException {
   public Potd$IOException() {
   }
}
