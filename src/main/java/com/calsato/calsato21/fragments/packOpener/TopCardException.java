/*
 * An unchecked exception type with no message, cause or state of its own.
 */
package com.calsato.calsato21.fragments.packOpener;

public class TopCardException extends RuntimeException {
   public TopCardException() {
   }
}
