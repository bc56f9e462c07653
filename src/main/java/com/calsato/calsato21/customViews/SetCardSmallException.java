package com.calsato.calsato21.customViews;

/**
 * Empty unchecked exception type with no members of its own.
 */
public class SetCardSmallException extends RuntimeException {
}
