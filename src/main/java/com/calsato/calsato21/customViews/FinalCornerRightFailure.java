/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FinalCornerRightFailure extends RuntimeException {
   public FinalCornerRightFailure() {
   }
}
