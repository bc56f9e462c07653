/*
 * Empty unchecked exception type; its constructor passes no message to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$areaLeft$2$IOException extends RuntimeException {
   public FatalPickScreen$areaLeft$2$IOException() {
   }
}
