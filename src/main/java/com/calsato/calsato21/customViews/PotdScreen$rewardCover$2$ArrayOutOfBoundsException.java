/*
 * A bare RuntimeException subclass whose only constructor takes no arguments.
 */
package com.calsato.calsato21.customViews;

public class PotdScreen$rewardCover$2$ArrayOutOfBoundsException extends RuntimeException {
   public PotdScreen$rewardCover$2$ArrayOutOfBoundsException() {
   }
}
