/*
 * Declares an empty unchecked exception that adds nothing beyond RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class ChooseFormationCell$icon$2$IOException extends RuntimeException {
}
