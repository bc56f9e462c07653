/*
 * Set apart from other failures by its class alone, with no message, cause or extra state.
 */
package com.calsato.calsato21.fragments;

public class AuthFragment$switchModeClicked$2$ParseException extends RuntimeException {
   public AuthFragment$switchModeClicked$2$ParseException() {
   }
}
