/*
 * Unchecked exception type that inherits everything and declares no members.
 */
package com.calsato.calsato21.customViews;

public class ScoreTopRightLookupException extends RuntimeException {
}
