/*
 * An empty unchecked exception; it declares no fields, constructors or methods.
 */
package com.calsato.calsato21.customViews;

public class CellSBCCondition$label$2$ArrayOutOfBoundsException extends RuntimeException {
}
