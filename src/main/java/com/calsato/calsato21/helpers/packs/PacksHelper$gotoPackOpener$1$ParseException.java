/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.helpers.packs;

public class PacksHelper$gotoPackOpener$1$ParseException extends RuntimeException {
   public PacksHelper$gotoPackOpener$1$ParseException() {
   }
}
