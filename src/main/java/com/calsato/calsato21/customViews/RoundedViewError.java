/*
 * Unchecked exception with only the default constructor, caught in RoundedView's border setters.
 */
package com.calsato.calsato21.customViews;

public class RoundedViewError extends RuntimeException {
}
