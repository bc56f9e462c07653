/*
 * A RuntimeException subclass whose single constructor sets no message and no cause at all.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_WalkoutKt$animatePosition$2$ParseException extends RuntimeException {
   public PackOpenerFragment_WalkoutKt$animatePosition$2$ParseException() {
   }
}
