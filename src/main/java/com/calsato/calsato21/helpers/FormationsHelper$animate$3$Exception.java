/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.helpers;

public class FormationsHelper$animate$3$Exception extends RuntimeException {
   public FormationsHelper$animate$3$Exception() {
   }
}
