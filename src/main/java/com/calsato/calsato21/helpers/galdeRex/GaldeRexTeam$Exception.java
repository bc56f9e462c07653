/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.galdeRex;

public class GaldeRexTeam$Exception extends RuntimeException {
   public GaldeRexTeam$Exception() {
   }
}
