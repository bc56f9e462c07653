/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_WalkoutKt$playLottie$1$ParseException extends RuntimeException {
   public PackOpenerFragment_WalkoutKt$playLottie$1$ParseException() {
   }
}
