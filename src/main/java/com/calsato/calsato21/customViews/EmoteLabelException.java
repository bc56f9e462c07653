/*
 * A plain RuntimeException subclass with nothing but a no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class EmoteLabelException extends RuntimeException {
   public EmoteLabelException() {
   }
}
