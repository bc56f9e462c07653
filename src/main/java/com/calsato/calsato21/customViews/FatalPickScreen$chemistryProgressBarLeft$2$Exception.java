/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$chemistryProgressBarLeft$2$Exception extends RuntimeException {
   public FatalPickScreen$chemistryProgressBarLeft$2$Exception() {
   }
}
