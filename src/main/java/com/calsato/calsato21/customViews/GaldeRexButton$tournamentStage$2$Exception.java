/*
 * Unchecked exception with an empty constructor, carrying no message or cause.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexButton$tournamentStage$2$Exception extends RuntimeException {
   public GaldeRexButton$tournamentStage$2$Exception() {
   }
}
