/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class SbcInit8Exception extends RuntimeException {
   public SbcInit8Exception() {
   }
}
