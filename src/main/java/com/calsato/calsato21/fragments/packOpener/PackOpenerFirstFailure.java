/*
 * Unchecked RuntimeException subclass with no message or cause; only its type differs.
 */
package com.calsato.calsato21.fragments.packOpener;

public class PackOpenerFirstFailure extends RuntimeException {
   public PackOpenerFirstFailure() {
   }
}
