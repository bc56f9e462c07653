/*
 * A RuntimeException subclass whose only constructor sets no message and no cause.
 */
package com.calsato.calsato21.fragments.packOpener;

public class WalkoutAnimateNation3Exception extends RuntimeException {
   public WalkoutAnimateNation3Exception() {
   }
}
