/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.rewards;

public class Reward$ParseException extends RuntimeException {
   public Reward$ParseException() {
   }
}
