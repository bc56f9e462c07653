/*
 * Unchecked, so it needs no throws clause; it carries no message or cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_AnimationsKt$showSaveButton$2$Exception extends RuntimeException {
   public PackOpenerFragment_AnimationsKt$showSaveButton$2$Exception() {
   }
}
