/*
 * Unchecked exception, not a subtype of java.text.ParseException; it carries no message.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingOpponentWishlist$ParseException extends RuntimeException {
   public DialogTradingOpponentWishlist$ParseException() {
   }
}
