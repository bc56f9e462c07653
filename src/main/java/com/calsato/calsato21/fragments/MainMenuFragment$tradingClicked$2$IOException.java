/*
 * Unchecked exception type that carries no message or cause of its own.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$tradingClicked$2$IOException extends RuntimeException {
   public MainMenuFragment$tradingClicked$2$IOException() {
   }
}
