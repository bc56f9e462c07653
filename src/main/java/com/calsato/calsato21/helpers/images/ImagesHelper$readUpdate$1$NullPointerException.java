/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.images;

public class ImagesHelper$readUpdate$1$NullPointerException extends RuntimeException {
   public ImagesHelper$readUpdate$1$NullPointerException() {
   }
}
