/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexButton$tournamentLeg$2$ParseException extends RuntimeException {
   public GaldeRexButton$tournamentLeg$2$ParseException() {
   }
}
