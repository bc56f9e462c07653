/*
 * Unchecked exception with no members of its own; ShapeTrapezoid's setters catch it.
 */
package com.calsato.calsato21.customViews;

public class ShapeTrapezoidArrayOutOfBoundsException extends RuntimeException {
}
