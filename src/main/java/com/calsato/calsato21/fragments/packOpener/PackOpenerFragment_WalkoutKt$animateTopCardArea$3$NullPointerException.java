/*
 * An unchecked exception type with no message, no cause and no other state of its own.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_WalkoutKt$animateTopCardArea$3$NullPointerException extends RuntimeException {
   public PackOpenerFragment_WalkoutKt$animateTopCardArea$3$NullPointerException() {
   }
}
