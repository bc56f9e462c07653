/*
 * Empty unchecked exception type, built only from inherited RuntimeException members.
 */
package com.calsato.calsato21.customViews;

public class ScoreBottomDashLookupException extends RuntimeException {
}
