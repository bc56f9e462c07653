/*
 * A RuntimeException subclass that adds no fields, message or behaviour.
 */
package com.calsato.calsato21.customViews;

public class FatalPickScreen$arrowsAreaLeft$2$Exception extends RuntimeException {
   public FatalPickScreen$arrowsAreaLeft$2$Exception() {
   }
}
