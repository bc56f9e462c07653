/*
 * A RuntimeException subclass that adds no fields, message or behaviour.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexButton$position$2$ParseException extends RuntimeException {
   public GaldeRexButton$position$2$ParseException() {
   }
}
