/*
 * Unchecked exception that reset and setShadow catch and then ignore.
 */
package com.calsato.calsato21.customViews;

public class CardWithPositionException extends RuntimeException {
}
