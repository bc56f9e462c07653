/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class SbcInit11NullPointerException extends RuntimeException {
   public SbcInit11NullPointerException() {
   }
}
