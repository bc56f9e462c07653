/*
 * Unchecked exception with no message or cause; only its declared type differs.
 */
package com.calsato.calsato21.fragments;

public class SquadBuilderFragment$initialize$$inlined$forEachIndexed$lambda$1$Exception extends RuntimeException {
   public SquadBuilderFragment$initialize$$inlined$forEachIndexed$lambda$1$Exception() {
   }
}
