/*
 * An unchecked exception with no message or cause; throwers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$seasonLabel$2$IOException extends RuntimeException {
   public FatalSquadTopArea$seasonLabel$2$IOException() {
   }
}
