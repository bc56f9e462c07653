/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.trading;

public class TradingFriendsFragment$initialize$6$IOException extends RuntimeException {
   public TradingFriendsFragment$initialize$6$IOException() {
   }
}
