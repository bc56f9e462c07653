/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexButton$opponentName$2$ArrayOutOfBoundsException extends RuntimeException {
   public GaldeRexButton$opponentName$2$ArrayOutOfBoundsException() {
   }
}
