/*
 * An unchecked exception with no message or cause; no throws clause needed.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$losses$2$IOException extends RuntimeException {
   public FatalSquadTopArea$losses$2$IOException() {
   }
}
