/*
 * An unchecked exception with no message or cause, built only by its no-argument constructor.
 */
package com.bumptech.glide;

public class RequestBuilder$IOException extends RuntimeException {
   public RequestBuilder$IOException() {
   }
}
