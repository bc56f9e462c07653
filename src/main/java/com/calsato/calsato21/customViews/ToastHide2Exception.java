/*
 * Unchecked exception type with nothing beyond what RuntimeException already provides.
 */
package com.calsato.calsato21.customViews;

public class ToastHide2Exception extends RuntimeException {
}
