/*
 * An empty unchecked exception type with nothing beyond what RuntimeException provides.
 */
package com.calsato.calsato21.customViews;

public class CellSBCCondition$bubble$2$ParseException extends RuntimeException {
}
