/*
 * Unchecked exception with an empty constructor, carrying no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$drawWordLabelRight$2$IOException extends RuntimeException {
   public FatalPickScreen$drawWordLabelRight$2$IOException() {
   }
}
