/*
 * Empty unchecked exception type; its constructor passes no message to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexButton$aggScore$2$ParseException extends RuntimeException {
   public GaldeRexButton$aggScore$2$ParseException() {
   }
}
