/*
 * Empty unchecked exception that ChooseFormationCell catches and ignores around its touch
 * handling.
 */
package com.calsato.calsato21.customViews;

public class ChooseFormationCell$ArrayOutOfBoundsException extends RuntimeException {
}
