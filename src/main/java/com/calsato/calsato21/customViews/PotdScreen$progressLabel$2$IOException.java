/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$progressLabel$2$IOException extends RuntimeException {
   public PotdScreen$progressLabel$2$IOException() {
   }
}
