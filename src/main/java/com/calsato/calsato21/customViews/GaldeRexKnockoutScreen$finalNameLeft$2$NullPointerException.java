/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexKnockoutScreen$finalNameLeft$2$NullPointerException extends RuntimeException {
   public GaldeRexKnockoutScreen$finalNameLeft$2$NullPointerException() {
   }
}
