/*
 * Extends RuntimeException with nothing added, so a catch block can tell it apart only by type.
 */
package com.calsato.calsato21.fragments;

public class DraftFragment$initialize$7$ArrayOutOfBoundsException extends RuntimeException {
   public DraftFragment$initialize$7$ArrayOutOfBoundsException() {
   }
}
