/*
 * Unchecked exception built only by its no-argument constructor; it carries no message or cause.
 */
package com.calsato.calsato21.adapters;

public class Highlight2Exception extends RuntimeException {
   public Highlight2Exception() {
   }
}
