/*
 * Unchecked exception with an empty constructor, carrying no message or cause.
 */
package com.calsato.calsato21.customViews;

public class FormationCellBackgroundException extends RuntimeException {
   public FormationCellBackgroundException() {
   }
}
