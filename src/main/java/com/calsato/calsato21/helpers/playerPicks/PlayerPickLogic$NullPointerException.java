/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.playerPicks;

public class PlayerPickLogic$NullPointerException extends RuntimeException {
   public PlayerPickLogic$NullPointerException() {
   }
}
