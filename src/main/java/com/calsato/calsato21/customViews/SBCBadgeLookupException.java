/*
 * Unchecked exception with only the default constructor; getBackgroundView catches it and returns
 * null.
 */
package com.calsato.calsato21.customViews;

public class SBCBadgeLookupException extends RuntimeException {
}
