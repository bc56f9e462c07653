/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.galdeRex;

public class GaldeRex$sortTeams$$inlined$thenByDescending$1$IOException extends RuntimeException {
   public GaldeRex$sortTeams$$inlined$thenByDescending$1$IOException() {
   }
}
