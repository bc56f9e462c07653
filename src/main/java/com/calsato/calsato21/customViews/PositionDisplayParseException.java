/*
 * Unchecked exception with no members; PositionDisplay's getChemistry, onSizeChanged and
 * setFatalColor catch it.
 */
package com.calsato.calsato21.customViews;

public class PositionDisplayParseException extends RuntimeException {
}
