/*
 * An unchecked exception with no fields; its message and cause stay null.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$progressLabel$2$NullPointerException extends RuntimeException {
   public FatalSquadTopArea$progressLabel$2$NullPointerException() {
   }
}
