/*
 * Plain RuntimeException subclass with no state or behaviour of its own.
 */
package com.calsato.calsato21.customViews;

public class NameRightLookupException extends RuntimeException {
}
