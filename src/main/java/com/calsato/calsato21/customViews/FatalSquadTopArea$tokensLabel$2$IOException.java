/*
 * An unchecked exception whose only constructor leaves its message and cause null.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$tokensLabel$2$IOException extends RuntimeException {
   public FatalSquadTopArea$tokensLabel$2$IOException() {
   }
}
