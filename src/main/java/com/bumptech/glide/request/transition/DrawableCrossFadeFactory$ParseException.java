/*
 * An unchecked exception with no message or cause, built only by its no-argument constructor.
 */
package com.bumptech.glide.request.transition;

public class DrawableCrossFadeFactory$ParseException extends RuntimeException {
   public DrawableCrossFadeFactory$ParseException() {
   }
}
