/*
 * Empty unchecked exception type with no members of its own.
 */
package com.calsato.calsato21.customViews;

public class IsCardInitializedException extends RuntimeException {
}
