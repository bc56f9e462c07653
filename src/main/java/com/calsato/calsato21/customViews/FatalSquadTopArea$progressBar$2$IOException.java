/*
 * An unchecked exception whose only constructor leaves its message and cause null.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$progressBar$2$IOException extends RuntimeException {
   public FatalSquadTopArea$progressBar$2$IOException() {
   }
}
