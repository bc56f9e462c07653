/*
 * An unchecked exception holding no state, so callers need not declare it.
 */
package com.calsato.calsato21.customViews;

public class Prompt$okButton$2$Exception extends RuntimeException {
   public Prompt$okButton$2$Exception() {
   }
}
