/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class StoreFragment$initialize$1$ArrayOutOfBoundsException extends RuntimeException {
   public StoreFragment$initialize$1$ArrayOutOfBoundsException() {
   }
}
