/*
 * Extends RuntimeException with nothing added, so a catch block can tell it apart only by type.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$initialize$2$NullPointerException extends RuntimeException {
   public AuthFragment$initialize$2$NullPointerException() {
   }
}
