/*
 * Declares an empty unchecked exception type with no fields or methods.
 */
package com.calsato.calsato21.customViews;

public class GradientView$animateColors$1$NullPointerException extends RuntimeException {}
