/*
 * Unchecked exception type with no fields, constructors or methods of its own.
 */
package com.calsato.calsato21.customViews;

public class PositionDisplaybackground2NullPointerException extends RuntimeException {
}
