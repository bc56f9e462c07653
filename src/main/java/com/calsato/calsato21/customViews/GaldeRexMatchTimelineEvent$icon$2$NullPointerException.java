/*
 * Extends RuntimeException directly, not java.lang.NullPointerException, and carries no message.
 */
package com.calsato.calsato21.customViews;

public class GaldeRexMatchTimelineEvent$icon$2$NullPointerException extends RuntimeException {
   public GaldeRexMatchTimelineEvent$icon$2$NullPointerException() {
   }
}
