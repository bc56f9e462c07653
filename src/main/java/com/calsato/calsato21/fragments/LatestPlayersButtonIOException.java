/*
 * Extends RuntimeException with nothing added, so a catch block can tell it apart only by type.
 */
package com.calsato.calsato21.fragments;

public class LatestPlayersButtonIOException extends RuntimeException {
   public LatestPlayersButtonIOException() {
   }
}
