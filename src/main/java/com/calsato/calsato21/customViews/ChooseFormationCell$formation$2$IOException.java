/*
 * An empty RuntimeException subclass with no fields, constructors or methods of its own.
 */
package com.calsato.calsato21.customViews;

public class ChooseFormationCell$formation$2$IOException extends RuntimeException {
}
