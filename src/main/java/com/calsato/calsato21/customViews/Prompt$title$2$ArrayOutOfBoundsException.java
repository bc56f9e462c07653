/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class Prompt$title$2$ArrayOutOfBoundsException extends RuntimeException {
   public Prompt$title$2$ArrayOutOfBoundsException() {
   }
}
