/*
 * Unchecked exception built only by its no-argument constructor; it carries no message or cause.
 */
package com.calsato.calsato21.customViews;

public class CardSmall$shimmer$1$1$IOException extends RuntimeException {
   public CardSmall$shimmer$1$1$IOException() {
   }
}
