/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexKnockoutScreen$vs$2$Exception extends RuntimeException {
   public GaldeRexKnockoutScreen$vs$2$Exception() {
   }
}
