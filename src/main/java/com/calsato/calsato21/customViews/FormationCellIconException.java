/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class FormationCellIconException extends RuntimeException {
   public FormationCellIconException() {
   }
}
