/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$darkOverlayRight$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalPickScreen$darkOverlayRight$2$ArrayOutOfBoundsException() {
   }
}
