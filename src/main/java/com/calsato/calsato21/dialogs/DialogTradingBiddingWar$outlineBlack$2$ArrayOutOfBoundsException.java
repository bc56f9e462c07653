/*
 * Unchecked exception with no state; its no-argument constructor leaves the message null.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$outlineBlack$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogTradingBiddingWar$outlineBlack$2$ArrayOutOfBoundsException() {
   }
}
