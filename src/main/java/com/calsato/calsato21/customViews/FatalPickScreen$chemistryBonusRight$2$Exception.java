/*
 * Declares a RuntimeException subtype whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$chemistryBonusRight$2$Exception extends RuntimeException {
   public FatalPickScreen$chemistryBonusRight$2$Exception() {
   }
}
