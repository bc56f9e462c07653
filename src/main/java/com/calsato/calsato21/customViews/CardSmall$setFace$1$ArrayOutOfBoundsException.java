/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.customViews;

public class CardSmall$setFace$1$ArrayOutOfBoundsException extends RuntimeException {
   public CardSmall$setFace$1$ArrayOutOfBoundsException() {
   }
}
