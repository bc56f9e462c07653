/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment$initialize$3$ParseException extends RuntimeException {
   public PackOpenerFragment$initialize$3$ParseException() {
   }
}
