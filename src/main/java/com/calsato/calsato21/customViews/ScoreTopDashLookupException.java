/*
 * RuntimeException subclass adding nothing beyond its implicit default constructor.
 */
package com.calsato.calsato21.customViews;

public class ScoreTopDashLookupException extends RuntimeException {
}
