/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.adapters;

public class OpenIconIOException extends RuntimeException {
   public OpenIconIOException() {
   }
}
