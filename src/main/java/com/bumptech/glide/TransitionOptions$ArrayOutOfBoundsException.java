/*
 * An unchecked exception with no message or cause, built only by its no-argument constructor.
 */
package com.bumptech.glide;

public class TransitionOptions$ArrayOutOfBoundsException extends RuntimeException {
   public TransitionOptions$ArrayOutOfBoundsException() {
   }
}
