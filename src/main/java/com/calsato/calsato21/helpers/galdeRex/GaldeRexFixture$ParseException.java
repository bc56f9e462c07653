/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers.galdeRex;

public class GaldeRexFixture$ParseException extends RuntimeException {
   public GaldeRexFixture$ParseException() {
   }
}
