/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment$initialize$4$ParseException extends RuntimeException {
   public PackOpenerFragment$initialize$4$ParseException() {
   }
}
