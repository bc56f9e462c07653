/*
 * Declares an empty RuntimeException subclass that adds no state or behaviour.
 */
package com.calsato.calsato21.customViews;

public class CellSBCCondition$icon$2$NullPointerException extends RuntimeException {
}
