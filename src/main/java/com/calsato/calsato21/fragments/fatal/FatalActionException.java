/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments.fatal;

public class FatalActionException extends RuntimeException {
   public FatalActionException() {
   }
}
