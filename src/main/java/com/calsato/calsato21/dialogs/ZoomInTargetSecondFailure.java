/*
 * An empty RuntimeException subclass, so getMessage and getCause both return null for it.
 */
package com.calsato.calsato21.dialogs;

public class ZoomInTargetSecondFailure extends RuntimeException {
   public ZoomInTargetSecondFailure() {
   }
}
