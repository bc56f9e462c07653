/*
 * Unchecked exception with no message or cause, despite its name.
 */
package com.calsato.calsato21.fragments.fatal;

public class FatalSquadFragment$initialize$6$ParseException extends RuntimeException {
   public FatalSquadFragment$initialize$6$ParseException() {
   }
}
