/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class BackgroundLookupException extends RuntimeException {
}
