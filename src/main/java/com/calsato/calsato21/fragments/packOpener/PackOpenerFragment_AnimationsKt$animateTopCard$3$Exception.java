/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_AnimationsKt$animateTopCard$3$Exception extends RuntimeException {
   public PackOpenerFragment_AnimationsKt$animateTopCard$3$Exception() {
   }
}
