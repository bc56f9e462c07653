/*
 * Unchecked exception type relying entirely on RuntimeException's inherited constructors.
 */
package com.calsato.calsato21.customViews;

public class CornerLookupException extends RuntimeException {
}
