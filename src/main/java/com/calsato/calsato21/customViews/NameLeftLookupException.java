/*
 * Unchecked exception type declaring nothing beyond what RuntimeException already provides.
 */
package com.calsato.calsato21.customViews;

public class NameLeftLookupException extends RuntimeException {
}
