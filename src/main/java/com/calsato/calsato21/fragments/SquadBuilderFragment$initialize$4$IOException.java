/*
 * Unchecked exception with no message or cause, despite its name.
 */
package com.calsato.calsato21.fragments;

public class SquadBuilderFragment$initialize$4$IOException extends RuntimeException {
   public SquadBuilderFragment$initialize$4$IOException() {
   }
}
