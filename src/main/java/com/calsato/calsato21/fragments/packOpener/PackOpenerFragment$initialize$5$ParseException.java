/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFragment$initialize$5$ParseException extends RuntimeException {
   public PackOpenerFragment$initialize$5$ParseException() {
   }
}
