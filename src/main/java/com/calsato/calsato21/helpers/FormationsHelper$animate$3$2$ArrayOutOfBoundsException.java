/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers;

public class FormationsHelper$animate$3$2$ArrayOutOfBoundsException extends RuntimeException {
   public FormationsHelper$animate$3$2$ArrayOutOfBoundsException() {
   }
}
