/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexKnockoutCell$badgeLeft$2$Exception extends RuntimeException {
   public GaldeRexKnockoutCell$badgeLeft$2$Exception() {
   }
}
