/*
 * Unchecked exception with an empty body, so only the implicit no-argument constructor.
 */
package com.calsato.calsato21.customViews;

public class SeparatorException extends RuntimeException {
}
