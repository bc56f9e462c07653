/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class Prompt$cancelButton$2$IOException extends RuntimeException {
   public Prompt$cancelButton$2$IOException() {
   }
}
