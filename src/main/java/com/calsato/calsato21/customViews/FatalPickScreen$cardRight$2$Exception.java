/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$cardRight$2$Exception extends RuntimeException {
   public FatalPickScreen$cardRight$2$Exception() {
   }
}
