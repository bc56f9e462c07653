/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.fragments;

public class AboutButtonNullPointerException extends RuntimeException {
   public AboutButtonNullPointerException() {
   }
}
