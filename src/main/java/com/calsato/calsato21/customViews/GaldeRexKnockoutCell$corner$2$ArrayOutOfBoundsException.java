/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexKnockoutCell$corner$2$ArrayOutOfBoundsException extends RuntimeException {
   public GaldeRexKnockoutCell$corner$2$ArrayOutOfBoundsException() {
   }
}
