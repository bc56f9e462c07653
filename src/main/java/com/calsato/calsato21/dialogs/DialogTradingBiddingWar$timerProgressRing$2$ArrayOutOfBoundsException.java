/*
 * Unchecked exception with no message, cause or fields; throwing it needs no throws clause.
 */
package com.calsato.calsato21.dialogs;

public class DialogTradingBiddingWar$timerProgressRing$2$ArrayOutOfBoundsException extends RuntimeException {
   public DialogTradingBiddingWar$timerProgressRing$2$ArrayOutOfBoundsException() {
   }
}
