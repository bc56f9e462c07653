/*
 * Unchecked, so callers need no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_AnimationsKt$animateFlare$3$ParseException extends RuntimeException {
   public PackOpenerFragment_AnimationsKt$animateFlare$3$ParseException() {
   }
}
