/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers;

public class UpdatesHelper$readUpdate$1$Exception extends RuntimeException {
   public UpdatesHelper$readUpdate$1$Exception() {
   }
}
