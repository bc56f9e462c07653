/*
 * Unchecked exception with no message or cause, despite its name.
 */
package com.calsato.calsato21.fragments.galdeRex;

public class DraftCupMatchFragment$initialize$7$IOException extends RuntimeException {
   public DraftCupMatchFragment$initialize$7$IOException() {
   }
}
