/*
 * An unchecked exception without message or cause; its type alone identifies it.
 */
package com.calsato.calsato21.fragments;

public class PositionLabelLookupException extends RuntimeException {
   public PositionLabelLookupException() {
   }
}
