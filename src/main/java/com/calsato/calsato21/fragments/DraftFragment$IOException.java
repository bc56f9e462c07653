/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.fragments;

public class DraftFragment$IOException extends RuntimeException {
   public DraftFragment$IOException() {
   }
}
