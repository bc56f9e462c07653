/*
 * Unchecked exception, despite its name, that adds no members to RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class ToastRunnable1IOException extends RuntimeException {
}
