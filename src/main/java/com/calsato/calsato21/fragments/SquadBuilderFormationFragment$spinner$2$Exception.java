/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class SquadBuilderFormationFragment$spinner$2$Exception extends RuntimeException {
   public SquadBuilderFormationFragment$spinner$2$Exception() {
   }
}
