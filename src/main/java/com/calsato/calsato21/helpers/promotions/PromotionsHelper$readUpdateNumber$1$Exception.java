/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.promotions;

public class PromotionsHelper$readUpdateNumber$1$Exception extends RuntimeException {
   public PromotionsHelper$readUpdateNumber$1$Exception() {
   }
}
