/*
 * Unchecked exception with no members of its own, caught by TeamRatingStars' colour setters.
 */
package com.calsato.calsato21.customViews;

public class TeamRatingStarsParseException extends RuntimeException {
}
