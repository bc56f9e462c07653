/*
 * Extends RuntimeException directly, not java.lang.NullPointerException, and carries no message.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexMatchSubButton$outLabel$2$NullPointerException extends RuntimeException {
   public GaldeRexMatchSubButton$outLabel$2$NullPointerException() {
   }
}
