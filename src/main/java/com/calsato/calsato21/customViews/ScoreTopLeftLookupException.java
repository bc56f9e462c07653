/*
 * Empty unchecked exception; message and cause come only from RuntimeException.
 */
package com.calsato.calsato21.customViews;

public class ScoreTopLeftLookupException extends RuntimeException {
}
