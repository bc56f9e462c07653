/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexKnockoutCell$badgeRight$2$NullPointerException extends RuntimeException {
   public GaldeRexKnockoutCell$badgeRight$2$NullPointerException() {
   }
}
