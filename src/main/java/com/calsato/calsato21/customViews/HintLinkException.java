/*
 * Unchecked exception that the fatal link predicate catches and turns into null.
 */
package com.calsato.calsato21.customViews;

public class HintLinkException extends RuntimeException {
}
