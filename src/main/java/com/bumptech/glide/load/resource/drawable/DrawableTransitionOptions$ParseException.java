/*
 * An unchecked exception with no message or cause, built only by its no-argument constructor.
 */
package com.bumptech.glide.load.resource.drawable;

public class DrawableTransitionOptions$ParseException extends RuntimeException {
   public DrawableTransitionOptions$ParseException() {
   }
}
