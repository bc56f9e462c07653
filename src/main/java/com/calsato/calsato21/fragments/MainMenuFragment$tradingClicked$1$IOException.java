/*
 * Extends RuntimeException with nothing added, so a catch block can tell it apart only by type.
 */
package com.calsato.calsato21.fragments;

public class MainMenuFragment$tradingClicked$1$IOException extends RuntimeException {
   public MainMenuFragment$tradingClicked$1$IOException() {
   }
}
