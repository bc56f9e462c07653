/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment_WalkoutKt$animateClub$1$IOException extends RuntimeException {
   public PackOpenerFragment_WalkoutKt$animateClub$1$IOException() {
   }
}
