/*
 * Unchecked exception caught by TradingCoinsButton accessors, which then return defaults or leave
 * state unchanged.
 */
package com.calsato.calsato21.customViews;

public class TradingCoinsNullPointerException extends RuntimeException {
}
