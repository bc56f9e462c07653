package com.calsato.calsato21.customViews;

/**
 * Empty unchecked exception type; RewardCover catches and drops it in several places.
 */
public class RewardCoverException extends RuntimeException {
}
