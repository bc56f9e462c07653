/*
 * Unchecked exception with no message or cause; it is a RuntimeException subclass.
 */
package com.calsato.calsato21.fragments.fatal;

public class FatalSquadFragment$startPerpetual$2$ArrayOutOfBoundsException extends RuntimeException {
   public FatalSquadFragment$startPerpetual$2$ArrayOutOfBoundsException() {
   }
}
