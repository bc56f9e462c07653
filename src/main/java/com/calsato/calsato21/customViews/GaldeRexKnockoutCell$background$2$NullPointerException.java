/*
 * Empty unchecked exception type; its constructor passes no message to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexKnockoutCell$background$2$NullPointerException extends RuntimeException {
   public GaldeRexKnockoutCell$background$2$NullPointerException() {
   }
}
