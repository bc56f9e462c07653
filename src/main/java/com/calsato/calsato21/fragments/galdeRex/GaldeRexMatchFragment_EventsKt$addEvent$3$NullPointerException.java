/*
 * Unchecked exception with no message or cause; it is a RuntimeException subclass.
 */
package com.calsato.calsato21.fragments.galdeRex;

public class GaldeRexMatchFragment_EventsKt$addEvent$3$NullPointerException extends RuntimeException {
   public GaldeRexMatchFragment_EventsKt$addEvent$3$NullPointerException() {
   }
}
