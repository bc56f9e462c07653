/*
 * Unchecked exception that getNameRight catches, returning null instead of a view.
 */
package com.calsato.calsato21.customViews;

public class CellParseException extends RuntimeException {
}
