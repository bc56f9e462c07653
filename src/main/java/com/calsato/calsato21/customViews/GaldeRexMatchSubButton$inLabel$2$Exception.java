/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexMatchSubButton$inLabel$2$Exception extends RuntimeException {
   public GaldeRexMatchSubButton$inLabel$2$Exception() {
   }
}
