/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class Prompt$message$2$IOException extends RuntimeException {
   public Prompt$message$2$IOException() {
   }
}
