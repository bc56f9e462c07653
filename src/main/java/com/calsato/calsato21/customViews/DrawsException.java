/*
 * Unchecked exception type declaring no fields, constructors or methods of its own.
 */
package com.calsato.calsato21.customViews;

public class DrawsException extends RuntimeException {
}
