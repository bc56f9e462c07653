/*
 * Extends RuntimeException, so unlike java.io.IOException it is unchecked and undeclared.
 */
package com.calsato.calsato21.customViews;

public class Prompt$IOException extends RuntimeException {
   public Prompt$IOException() {
   }
}
