/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers;

public class Stats$IOException extends RuntimeException {
   public Stats$IOException() {
   }
}
