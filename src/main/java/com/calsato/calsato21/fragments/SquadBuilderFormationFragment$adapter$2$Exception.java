/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class SquadBuilderFormationFragment$adapter$2$Exception extends RuntimeException {
   public SquadBuilderFormationFragment$adapter$2$Exception() {
   }
}
