/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment$initialize$13$IOException extends RuntimeException {
   public PackOpenerFragment$initialize$13$IOException() {
   }
}
