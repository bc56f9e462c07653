/*
 * Unchecked exception with no message, cause or fields; a catch of RuntimeException catches it.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$blockingView$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogTradingBiddingWar$blockingView$2$ArrayOutOfBoundsException() {
   }
}
