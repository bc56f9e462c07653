/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.fragments;

public class NoDuplicatesTitleLookupException extends RuntimeException {
   public NoDuplicatesTitleLookupException() {
   }
}
