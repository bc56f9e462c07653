/*
 * An unchecked exception type with no message, cause or fields of its own.
 */
package com.calsato.calsato21.adapters;

public class MyCardsAdapter$ViewHolder$bind$1$ArrayOutOfBoundsException extends RuntimeException {
   public MyCardsAdapter$ViewHolder$bind$1$ArrayOutOfBoundsException() {
   }
}
