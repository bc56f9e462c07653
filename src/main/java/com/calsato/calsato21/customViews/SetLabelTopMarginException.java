/*
 * Unchecked exception type with no members, named in setLabelTopMargin's catch clause.
 */
package com.calsato.calsato21.customViews;

public class SetLabelTopMarginException extends RuntimeException {
}
