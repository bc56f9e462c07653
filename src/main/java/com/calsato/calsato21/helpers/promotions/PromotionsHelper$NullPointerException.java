/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.helpers.promotions;

public class PromotionsHelper$NullPointerException extends RuntimeException {
   public PromotionsHelper$NullPointerException() {
   }
}
