/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.firebase;

public class FirebaseHelper$readLeaderboardData$1$IOException extends RuntimeException {
   public FirebaseHelper$readLeaderboardData$1$IOException() {
   }
}
