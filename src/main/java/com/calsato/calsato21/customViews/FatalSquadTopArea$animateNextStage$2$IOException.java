/*
 * An unchecked exception whose only constructor leaves its message and cause null.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$animateNextStage$2$IOException extends RuntimeException {
   public FatalSquadTopArea$animateNextStage$2$IOException() {
   }
}
