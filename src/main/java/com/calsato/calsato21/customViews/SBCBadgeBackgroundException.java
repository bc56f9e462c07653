/*
 * Unchecked exception with no members beyond its implicit default constructor.
 */
package com.calsato.calsato21.customViews;

public class SBCBadgeBackgroundException extends RuntimeException {
}
