/*
 * A RuntimeException subtype whose only constructor takes no arguments, so message and cause stay
 * null.
 */
package com.calsato.calsato21.fragments;

public class CollectionsButtonArrayOutOfBoundsException extends RuntimeException {
   public CollectionsButtonArrayOutOfBoundsException() {
   }
}
