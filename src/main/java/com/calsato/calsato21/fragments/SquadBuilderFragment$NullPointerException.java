/*
 * Unchecked exception with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments;

public class SquadBuilderFragment$NullPointerException extends RuntimeException {
   public SquadBuilderFragment$NullPointerException() {
   }
}
