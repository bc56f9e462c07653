/*
 * Unchecked exception type with only a no-argument constructor and no message.
 */
package com.calsato.calsato21.customViews;

public class DropDown$NullPointerException extends RuntimeException {
   public DropDown$NullPointerException() {
   }
}
