/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class SbcNewSignException extends RuntimeException {
   public SbcNewSignException() {
   }
}
