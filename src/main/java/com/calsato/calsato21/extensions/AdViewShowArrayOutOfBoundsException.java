/*
 * Set apart from other failures by its class alone, with no message, cause or extra state.
 */
package com.calsato.calsato21.extensions;

public class AdViewShowArrayOutOfBoundsException extends RuntimeException {
   public AdViewShowArrayOutOfBoundsException() {
   }
}
