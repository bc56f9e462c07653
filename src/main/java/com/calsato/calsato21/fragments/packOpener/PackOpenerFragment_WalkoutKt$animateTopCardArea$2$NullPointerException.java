/*
 * Unchecked, so callers need no throws clause; it carries no message, no cause and no fields.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_WalkoutKt$animateTopCardArea$2$NullPointerException extends RuntimeException {
   public PackOpenerFragment_WalkoutKt$animateTopCardArea$2$NullPointerException() {
   }
}
