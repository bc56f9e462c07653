/*
 * A bare RuntimeException subclass: no message, no cause, no added state.
 */
package com.calsato.calsato21.adapters;

public class GaldeRexMatchAdapterException extends RuntimeException {
   public GaldeRexMatchAdapterException() {
   }
}
