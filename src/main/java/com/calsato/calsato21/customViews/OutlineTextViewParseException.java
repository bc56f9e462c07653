/*
 * Unchecked exception with no members; OutlineTextView's invalidate and setOutlineColor catch and
 * ignore it.
 */
package com.calsato.calsato21.customViews;

public class OutlineTextViewParseException extends RuntimeException {
}
