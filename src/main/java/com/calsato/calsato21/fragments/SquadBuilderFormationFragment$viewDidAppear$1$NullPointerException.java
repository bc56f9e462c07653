/*
 * Unchecked exception with no message or cause; it is a RuntimeException subclass.
 */
package com.calsato.calsato21.fragments;

public class SquadBuilderFormationFragment$viewDidAppear$1$NullPointerException extends RuntimeException {
   public SquadBuilderFormationFragment$viewDidAppear$1$NullPointerException() {
   }
}
