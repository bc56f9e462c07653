/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_WalkoutKt$getDark$4$Exception extends RuntimeException {
   public PackOpenerFragment_WalkoutKt$getDark$4$Exception() {
   }
}
