/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$areaRight$2$Exception extends RuntimeException {
   public FatalPickScreen$areaRight$2$Exception() {
   }
}
