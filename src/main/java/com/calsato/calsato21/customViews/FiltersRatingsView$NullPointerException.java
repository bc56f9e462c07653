/*
 * Declares an empty unchecked exception type with no fields or methods.
 */
package com.calsato.calsato21.customViews;

public class FiltersRatingsView$NullPointerException extends RuntimeException {}
