/*
 * Unchecked exception with no message or cause; only its type identifies it.
 */
package com.calsato.calsato21.fragments;

public class RatingLabelLookupException extends RuntimeException {
   public RatingLabelLookupException() {
   }
}
