/*
 * Marker subclass of RuntimeException, so throwing it needs no throws clause.
 */
package com.calsato.calsato21.customViews;

public class BadgeRightLookupException extends RuntimeException {
}
