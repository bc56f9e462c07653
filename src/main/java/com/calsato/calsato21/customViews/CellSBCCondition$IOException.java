/*
 * Declares an empty unchecked exception with no fields or constructors of its own.
 */
package com.calsato.calsato21.customViews;

public class CellSBCCondition$IOException extends RuntimeException {
}
