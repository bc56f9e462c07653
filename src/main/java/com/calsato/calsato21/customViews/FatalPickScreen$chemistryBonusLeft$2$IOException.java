/*
 * A RuntimeException subclass that adds no fields, message or behaviour.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$chemistryBonusLeft$2$IOException extends RuntimeException {
   public FatalPickScreen$chemistryBonusLeft$2$IOException() {
   }
}
