/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$completedArea$2$IOException extends RuntimeException {
   public PotdScreen$completedArea$2$IOException() {
   }
}
