/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexMatchSubButton$button$2$IOException extends RuntimeException {
   public GaldeRexMatchSubButton$button$2$IOException() {
   }
}
