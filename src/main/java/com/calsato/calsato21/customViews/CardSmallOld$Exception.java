/*
 * Declares an empty unchecked exception type that adds no members of its own.
 */
package com.calsato.calsato21.customViews;

public class CardSmallOld$Exception extends RuntimeException {
}
