/*
 * Unchecked exception type that declares nothing beyond RuntimeException itself.
 */
package com.calsato.calsato21.customViews;

public class PositionLookupException extends RuntimeException {
}
