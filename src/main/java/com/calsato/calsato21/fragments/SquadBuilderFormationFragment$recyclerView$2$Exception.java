/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class SquadBuilderFormationFragment$recyclerView$2$Exception extends RuntimeException {
   public SquadBuilderFormationFragment$recyclerView$2$Exception() {
   }
}
