/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.images;

public class ImagesHelper$ParseException extends RuntimeException {
   public ImagesHelper$ParseException() {
   }
}
