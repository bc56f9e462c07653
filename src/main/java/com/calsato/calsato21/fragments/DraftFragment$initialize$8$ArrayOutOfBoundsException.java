/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.fragments;

public class DraftFragment$initialize$8$ArrayOutOfBoundsException extends RuntimeException {
   public DraftFragment$initialize$8$ArrayOutOfBoundsException() {
   }
}
