/*
 * Declares an empty unchecked exception type with no fields or methods.
 */
package com.calsato.calsato21.customViews;

public class Link$ArrayOutOfBoundsException extends RuntimeException {}
