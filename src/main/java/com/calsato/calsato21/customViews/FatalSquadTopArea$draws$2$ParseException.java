/*
 * An unchecked exception with no fields; its message and cause stay null.
 */
package com.calsato.calsato21.customViews;

public class FatalSquadTopArea$draws$2$ParseException extends RuntimeException {
   public FatalSquadTopArea$draws$2$ParseException() {
   }
}
