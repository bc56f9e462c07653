/*
 * Set apart from other failures by its class alone, with no message, cause or extra state.
 */
package com.calsato.calsato21.fragments;

public class FreePackPotdTimerIconNullPointerException extends RuntimeException {
   public FreePackPotdTimerIconNullPointerException() {
   }
}
