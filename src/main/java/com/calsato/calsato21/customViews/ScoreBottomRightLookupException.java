/*
 * Unchecked exception type with only its implicit no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class ScoreBottomRightLookupException extends RuntimeException {
}
