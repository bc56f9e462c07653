/*
 * Unchecked exception with no message or cause, despite its name.
 */
package com.calsato.calsato21.fragments.galdeRex;

public class GaldeRexMatchFragment_SubsKt$makeSub$1$ParseException extends RuntimeException {
   public GaldeRexMatchFragment_SubsKt$makeSub$1$ParseException() {
   }
}
