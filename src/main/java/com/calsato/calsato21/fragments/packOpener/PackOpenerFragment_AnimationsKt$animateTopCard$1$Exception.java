/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_AnimationsKt$animateTopCard$1$Exception extends RuntimeException {
   public PackOpenerFragment_AnimationsKt$animateTopCard$1$Exception() {
   }
}
