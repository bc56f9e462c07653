/*
 * Unchecked exception type that adds no fields, constructors or methods of its own.
 */
package com.calsato.calsato21.customViews;

public class TopBarLevelLabel2ArrayOutOfBoundsException extends RuntimeException {
}
