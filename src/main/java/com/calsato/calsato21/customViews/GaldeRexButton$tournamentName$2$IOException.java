/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexButton$tournamentName$2$IOException extends RuntimeException {
   public GaldeRexButton$tournamentName$2$IOException() {
   }
}
