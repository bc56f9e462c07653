/*
 * Marker RuntimeException subclass carrying no extra data or methods.
 */
package com.calsato.calsato21.customViews;

public class ScoreBottomLeftLookupException extends RuntimeException {
}
