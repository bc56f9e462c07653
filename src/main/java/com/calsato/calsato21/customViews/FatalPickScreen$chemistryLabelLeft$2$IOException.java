/*
 * Bare unchecked exception: extends RuntimeException and sets no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$chemistryLabelLeft$2$IOException extends RuntimeException {
   public FatalPickScreen$chemistryLabelLeft$2$IOException() {
   }
}
