/*
 * Unchecked exception with no fields; code can tell it apart only by its class.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$youLost$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogTradingBiddingWar$youLost$2$ArrayOutOfBoundsException() {
   }
}
