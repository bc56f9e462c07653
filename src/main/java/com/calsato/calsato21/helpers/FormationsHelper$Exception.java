/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers;

public class FormationsHelper$Exception extends RuntimeException {
   public FormationsHelper$Exception() {
   }
}
