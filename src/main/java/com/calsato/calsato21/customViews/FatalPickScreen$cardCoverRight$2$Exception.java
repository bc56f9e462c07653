/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$cardCoverRight$2$Exception extends RuntimeException {
   public FatalPickScreen$cardCoverRight$2$Exception() {
   }
}
