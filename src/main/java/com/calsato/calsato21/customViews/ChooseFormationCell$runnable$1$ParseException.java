/*
 * An empty unchecked exception type with no members of its own.
 */
package com.calsato.calsato21.customViews;

public class ChooseFormationCell$runnable$1$ParseException extends RuntimeException {
}
