/*
 * Unchecked exception carrying no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class PacksNewSignArrayOutOfBoundsException extends RuntimeException {
   public PacksNewSignArrayOutOfBoundsException() {
   }
}
