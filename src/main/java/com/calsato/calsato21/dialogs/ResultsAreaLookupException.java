/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.dialogs;

public class ResultsAreaLookupException extends RuntimeException {
   public ResultsAreaLookupException() {
   }
}
